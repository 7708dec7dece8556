package de.alsavan.limodor2.model.infomenu;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * @see de.alsavan.limodor2.model.infomenu.InfoMenuPackage
 */
public interface InfoMenuFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	InfoMenuFactory eINSTANCE = de.alsavan.limodor2.model.infomenu.impl.InfoMenuFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Info Menu</em>'.
	 * @return a new object of class '<em>Info Menu</em>'.
	 */
	InfoMenu createInfoMenu();

	/**
	 * Returns a new object of class '<em>Entry</em>'.
	 * @return a new object of class '<em>Entry</em>'.
	 */
	InfoMenuEntry createInfoMenuEntry();

	/**
	 * Returns the package supported by this factory.
	 * @return the package supported by this factory.
	 */
	InfoMenuPackage getInfoMenuPackage();

} // InfoMenuFactory
