/*
 * Looks up a display title by reflection: the class's simple name, with every "Composite" and
 * "Editable" removed, must name a public static field of Messages, whose value is returned as the
 * title.
 */
package de.alsavan.limodor2.masterdata.ui.helper;

import de.alsavan.limodor2.masterdata.ui.composite.ComponentCompositeTemplate;
import de.alsavan.limodor2.masterdata.ui.parts.tree.Messages;

import java.lang.reflect.Field;

public class TitleHelper {

	public static String getTitleByClass(Class<? extends ComponentCompositeTemplate> clazz) {
		try {
			Field field = Messages.class
					.getField(clazz.getSimpleName().replace("Composite", "")
							.replace("Editable", ""));
			return (String) field.get(null);
		} catch (NoSuchFieldException | SecurityException
				| IllegalAccessException e) {
			throw new AssertionError(e);
		}
	}
}
