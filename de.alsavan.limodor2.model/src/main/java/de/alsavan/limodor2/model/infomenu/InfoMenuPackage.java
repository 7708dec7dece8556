package de.alsavan.limodor2.model.infomenu;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * @see de.alsavan.limodor2.model.infomenu.InfoMenuFactory
 */
public interface InfoMenuPackage extends EPackage {
	String eNAME = "infomenu";
	String eNS_URI = "de.alsavan.limodor2.model.infomenu";
	String eNS_PREFIX = "infomenu";
	InfoMenuPackage eINSTANCE = de.alsavan.limodor2.model.infomenu.impl.InfoMenuPackageImpl.init();
	int INFO_MENU = 0;
	int INFO_MENU_ENTRY = 1;
	int ACTION_TYPE = 2;


	EClass getInfoMenu();

	EReference getInfoMenu_Entries();

	EAttribute getInfoMenu_AboutDialog();

	EClass getInfoMenuEntry();

	EAttribute getInfoMenuEntry_Name();

	EAttribute getInfoMenuEntry_Action();

	EAttribute getInfoMenuEntry_Type();

	EEnum getActionType();

	InfoMenuFactory getInfoMenuFactory();

	interface Literals {
		EClass INFO_MENU = eINSTANCE.getInfoMenu();

		EReference INFO_MENU__ENTRIES = eINSTANCE.getInfoMenu_Entries();

		EAttribute INFO_MENU__ABOUT_DIALOG = eINSTANCE.getInfoMenu_AboutDialog();

		EClass INFO_MENU_ENTRY = eINSTANCE.getInfoMenuEntry();

		EAttribute INFO_MENU_ENTRY__NAME = eINSTANCE.getInfoMenuEntry_Name();

		EAttribute INFO_MENU_ENTRY__ACTION = eINSTANCE.getInfoMenuEntry_Action();

		EAttribute INFO_MENU_ENTRY__TYPE = eINSTANCE.getInfoMenuEntry_Type();

		EEnum ACTION_TYPE = eINSTANCE.getActionType();

	}

} // InfoMenuPackage
