/*
 * A plain pair of strings that GShare saves under the JSON keys "name" and "nameName".
 */
package com.meltazo.entity;

public class TypeZone {
	private String name;
	private String nameName;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNameName() {
		return nameName;
	}

	public void setNameName(String nameName) {
		this.nameName = nameName;
	}
}
