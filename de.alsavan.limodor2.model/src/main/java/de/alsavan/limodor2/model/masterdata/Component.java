package de.alsavan.limodor2.model.masterdata;

import java.util.UUID;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Component</b></em>'.
 */
public interface Component extends EObject {
	/**
	 * Returns the value of the '<em><b>Id</b></em>' attribute.
	 * @return the value of the '<em>Id</em>' attribute.
	 * @see #setId(UUID)
	 */
	UUID getId();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.Component#getId <em>Id</em>}' attribute.
	 * @param value the new value of the '<em>Id</em>' attribute.
	 * @see #getId()
	 */
	void setId(UUID value);

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 */
	String getName();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.Component#getName <em>Name</em>}' attribute.
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Description</b></em>' attribute.
	 * @return the value of the '<em>Description</em>' attribute.
	 * @see #setDescription(String)
	 */
	String getDescription();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.Component#getDescription <em>Description</em>}' attribute.
	 * @param value the new value of the '<em>Description</em>' attribute.
	 * @see #getDescription()
	 */
	void setDescription(String value);

	/**
	 * Returns the value of the '<em><b>Article Number</b></em>' attribute.
	 * @return the value of the '<em>Article Number</em>' attribute.
	 * @see #setArticleNumber(String)
	 */
	String getArticleNumber();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.Component#getArticleNumber <em>Article Number</em>}' attribute.
	 * @param value the new value of the '<em>Article Number</em>' attribute.
	 * @see #getArticleNumber()
	 */
	void setArticleNumber(String value);

	/**
	 * Returns the value of the '<em><b>Deliverable</b></em>' attribute.
	 * @return the value of the '<em>Deliverable</em>' attribute.
	 * @see #setDeliverable(boolean)
	 */
	boolean isDeliverable();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.Component#isDeliverable <em>Deliverable</em>}' attribute.
	 * @param value the new value of the '<em>Deliverable</em>' attribute.
	 * @see #isDeliverable()
	 */
	void setDeliverable(boolean value);

	/**
	 * Returns the value of the '<em><b>Images</b></em>' containment reference list.
	 * The list contents are of type {@link de.alsavan.limodor2.model.masterdata.Image}.
	 * @return the value of the '<em>Images</em>' containment reference list.
	 */
	EList<Image> getImages();

	/**
	 * Returns the value of the '<em><b>Tender Text General</b></em>' containment reference.
	 * @return the value of the '<em>Tender Text General</em>' containment reference.
	 * @see #setTenderTextGeneral(TenderText)
	 */
	TenderText getTenderTextGeneral();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.Component#getTenderTextGeneral <em>Tender Text General</em>}' containment reference.
	 * @param value the new value of the '<em>Tender Text General</em>' containment reference.
	 * @see #getTenderTextGeneral()
	 */
	void setTenderTextGeneral(TenderText value);

	/**
	 * Returns the value of the '<em><b>Tender Text Special</b></em>' containment reference.
	 * @return the value of the '<em>Tender Text Special</em>' containment reference.
	 * @see #setTenderTextSpecial(TenderText)
	 */
	TenderText getTenderTextSpecial();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.Component#getTenderTextSpecial <em>Tender Text Special</em>}' containment reference.
	 * @param value the new value of the '<em>Tender Text Special</em>' containment reference.
	 * @see #getTenderTextSpecial()
	 */
	void setTenderTextSpecial(TenderText value);

	/**
	 * Returns the value of the '<em><b>Descriptors</b></em>' attribute list.
	 * The list contents are of type {@link java.lang.String}.
	 * @return the value of the '<em>Descriptors</em>' attribute list.
	 */
	EList<String> getDescriptors();

} // Component
