package de.alsavan.limodor2.model.util;

/**
 * A function taking one argument and returning a result.
 */
public interface Func1<T, R> {

	R run(T t);
}
