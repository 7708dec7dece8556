package de.alsavan.limodor2.model.util;

/**
 * An action taking one argument.
 */
public interface Action1<T> {

	void run(T t);
}
