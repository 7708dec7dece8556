package de.alsavan.limodor2.calculation.math;

import de.alsavan.limodor2.model.stranddata.BaseElement;

import java.util.Iterator;
import java.util.List;

public class BasicInterpolator {

	private BasicInterpolator() {
	}

	/**
	 * Interpolate y from sample lists x and y by searching for xStar in x and
	 * returning the corresponding y value or interpolating in the corresponding
	 * interval if xStar does not exist within x.
	 */
	public static double compute(List<Double> x, List<Double> y, Double xStar,
			BaseElement e) {
		// e must be non-null, because every error message reads its number.
		if (x == null || y == null || xStar == null)
			throw new IllegalArgumentException(e.getNumber()
					+ "<x>, <y> and <xStart> may not be null");
		if (x.size() < 2 || y.size() < 2)
			throw new IllegalArgumentException(e.getNumber()
					+ "<x.size> (" + x.size() + ") and/or <y.size> (" + y.size()
					+ ") too small. Should be at least 2 ");
		if (x.size() != y.size())
			throw new IllegalArgumentException(e.getNumber()
					+ "<x.size> and <y.size> not same (" 
					+ x.size() + " != " + y.size() + ")");

		// An exact match returns y at the first occurrence of xStar, without interpolation.
		if (x.contains(xStar)) {
			return y.get(x.indexOf(xStar));
		}

		// x must be in ascending order, because the search stops at the first element greater than
		// xStar.
		int[] elementsAround = getIndicesAround(xStar, x, e);

		double v_100 = x.get(elementsAround[1]) - x.get(elementsAround[0]);
		double v_alpha = xStar - x.get(elementsAround[0]);
		double v_PAlpha = v_alpha / v_100;

		// This equals y0 + (y1 - y0) * p. For x=[0,10], y=[20,10] and xStar=4: p=0.4, a_x=4,
		// direction=-1, result 16.
		int direction = (y.get(elementsAround[0]) > y.get(elementsAround[1])) ? -1
				: 1;

		double a_x = Math.abs(y.get(elementsAround[1])
				- y.get(elementsAround[0]))
				* v_PAlpha;

		return LimotMath.round(y.get(elementsAround[0]) + direction * a_x, 10);
	}

	/**
	 * Returns the indices of the elements of {@code list} enclosing
	 * {@code point}: one index if the lower element equals {@code point},
	 * otherwise the indices of the lower and the upper element.
	 */
	public static <T extends Comparable<T>> int[] getIndicesAround(T point,
			List<T> list, BaseElement e) {
		// An empty list throws NoSuchElementException here. A point below the first element leaves
		// last null, and a point above the last element fails the upper bound; both throw below.
		Iterator<T> iterator = list.iterator();
		T current = null;
		T last = null;
		do {
			last = current;
			current = iterator.next();
			// continue until either the iterator runs out of items or current >
			// point
		} while (iterator.hasNext() && current.compareTo(point) <= 0);

		// point should be within {last,curent} interval, as long as last is not
		// null
		if (point.compareTo(current) <= 0 && last != null) {
			// compute handles exact matches itself, so from there the result always has two
			// indices.
			boolean matches = last.compareTo(point) == 0;
			int size = matches ? 1 : 2;
			int[] tarray = new int[size];
			tarray[0] = list.indexOf(last);
			if (matches) {
				return tarray;
			}
			tarray[1] = list.indexOf(current);
			return tarray;
		} else {
			String errorMsg = "%s: Berechnungswert %.2f au\u00dferhalb Kennlinienbereich [%.0f-%.0f]";
			throw new IllegalArgumentException(String.format(errorMsg,
					e.getNumber(), point, list.get(0), list.get(list.size() - 1)));
		}
	}

}
