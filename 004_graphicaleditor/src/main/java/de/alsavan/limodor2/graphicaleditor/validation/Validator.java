package de.alsavan.limodor2.graphicaleditor.validation;

import de.alsavan.limodor2.model.projectdata.Strand;

import java.util.Collections;
import java.util.Map;

/**
 * Checks a strand for error cases. The checkers belong to the validation work (issue 9); until
 * then no error case is found.
 */
public class Validator {

	private Validator() {
	}

	public static Map<Object, ErrorCaseCheckerResult> validateOnVirtualGEF(Strand strand) {
		return Collections.emptyMap();
	}
}
