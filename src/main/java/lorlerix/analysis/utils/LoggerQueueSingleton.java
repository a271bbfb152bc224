package lorlerix.analysis.utils;

import java.util.logging.Logger;

public class LoggerQueueSingleton {

	/**
	 * Built eagerly at class load, so getInstance needs no locking.
	 */
	private static final LoggerQueueSingleton INSTANCE = new LoggerQueueSingleton();

	private LoggerQueueSingleton() {
	}

	public static LoggerQueueSingleton getInstance() {
		return INSTANCE;
	}

	/**
	 * Logs the message at info level under the name of the given class.
	 */
	public void infoWithDebug(String message, Class<?> clazz) {
		// The logger is looked up by class name on each call and returns the same logger for the
		// same name.
		Logger.getLogger(clazz.getName()).info(message);
	}

}
