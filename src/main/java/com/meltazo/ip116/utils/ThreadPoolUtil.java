/*
 * Runs tasks on one shared cached pool that makes threads as needed and reuses idle ones.
 */
package com.meltazo.ip116.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolUtil {
	private static final ExecutorService pool = Executors.newCachedThreadPool();

	public static void execute(Runnable runnable) {
		pool.execute(runnable);
	}
}
