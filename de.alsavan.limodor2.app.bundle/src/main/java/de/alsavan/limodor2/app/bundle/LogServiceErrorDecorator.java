/*
 * Wraps a LogService and forwards every call to it unchanged. The two log overloads that take a
 * Throwable first open the error dialog when the level is LOG_ERROR. Loggers from getLogger come
 * straight from the wrapped service, so their errors do not pass through here.
 */
package de.alsavan.limodor2.app.bundle;

import org.osgi.framework.Bundle;
import org.osgi.framework.ServiceReference;
import org.osgi.service.log.LogService;
import org.osgi.service.log.Logger;

/**
 * Helper class that wraps a <code>LogService</code>, and invokes the
 * error handler on errors.
 */
class LogServiceErrorDecorator implements LogService {

	private final LogService ref;

	LogServiceErrorDecorator(LogService ref)
	{
		this.ref = ref;
	}

	@Override
	public void log(int level, String message)
	{
		ref.log(level, message);
	}

	@Override
	public void log(int level, String message, Throwable exception)
	{
		// The dialog comes first; if the user quits, System.exit runs before the message reaches
		// the wrapped service.
		if (level == LogService.LOG_ERROR) {
			ErrorDialogController.showErrorAndQuit(exception);
		}
		ref.log(level, message, exception);
	}

	@Override
	public void log(ServiceReference sr, int level, String message)
	{
		ref.log(sr, level, message);
	}

	@Override
	public void log(ServiceReference sr, int level, String message, Throwable exception)
	{
		if (level == LogService.LOG_ERROR) {
			ErrorDialogController.showErrorAndQuit(exception);
		}
		ref.log(sr, level, message, exception);
	}

	@Override
	public Logger getLogger(String name)
	{
		return ref.getLogger(name);
	}

	@Override
	public Logger getLogger(Class<?> clazz)
	{
		return ref.getLogger(clazz);
	}

	@Override
	public <L extends Logger> L getLogger(String name, Class<L> loggerType)
	{
		return ref.getLogger(name, loggerType);
	}

	@Override
	public <L extends Logger> L getLogger(Class<?> clazz, Class<L> loggerType)
	{
		return ref.getLogger(clazz, loggerType);
	}

	@Override
	public <L extends Logger> L getLogger(Bundle bundle, String name, Class<L> loggerType)
	{
		return ref.getLogger(bundle, name, loggerType);
	}

}
