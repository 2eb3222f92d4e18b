/*
 * Both methods use EventBus.getDefault, so every poster and subscriber shares one bus in the
 * process.
 */
package com.selnevik.utils;

import de.greenrobot.event.EventBus;

// The app's event bus.
public class EventBusFactory {

	public static EventBus getInstance() {
		return EventBus.getDefault();
	}

	public static void postEvent(Object event) {
		getInstance().post(event);
	}
}
