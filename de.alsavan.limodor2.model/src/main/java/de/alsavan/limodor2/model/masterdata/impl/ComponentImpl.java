/*
 * Abstract base for every master-data component. It stores an id, name, description, article
 * number and deliverable flag as feature IDs 0–4, contained images as 5, two single contained
 * tender texts as 6 and 7, and a unique list of descriptor strings as 8. Subclasses number their
 * features after 8 and pass unknown IDs back here. Plain setters just store and notify. The
 * tender-text setters also maintain containment: they release the old child, claim the new one,
 * and dispatch all resulting notifications together. The reflective eGet, eSet, eUnset and eIsSet
 * switch on these IDs, and an unhandled ID goes on to EObjectImpl.
 */
package de.alsavan.limodor2.model.masterdata.impl;

import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.masterdata.Image;
import de.alsavan.limodor2.model.masterdata.MasterDataPackage;
import de.alsavan.limodor2.model.masterdata.TenderText;

import java.util.Collection;
import java.util.UUID;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Component</b></em>'.
 */
public abstract class ComponentImpl extends EObjectImpl implements Component {
	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 * @see #getId()
	 */
	protected static final UUID ID_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 * @see #getId()
	 */
	protected UUID id = ID_EDEFAULT;
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;
	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected static final String DESCRIPTION_EDEFAULT = "";
	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected String description = DESCRIPTION_EDEFAULT;
	/**
	 * The default value of the '{@link #getArticleNumber() <em>Article Number</em>}' attribute.
	 * @see #getArticleNumber()
	 */
	protected static final String ARTICLE_NUMBER_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getArticleNumber() <em>Article Number</em>}' attribute.
	 * @see #getArticleNumber()
	 */
	protected String articleNumber = ARTICLE_NUMBER_EDEFAULT;
	/**
	 * The default value of the '{@link #isDeliverable() <em>Deliverable</em>}' attribute.
	 * @see #isDeliverable()
	 */
	protected static final boolean DELIVERABLE_EDEFAULT = true;
	/**
	 * The cached value of the '{@link #isDeliverable() <em>Deliverable</em>}' attribute.
	 * @see #isDeliverable()
	 */
	protected boolean deliverable = DELIVERABLE_EDEFAULT;
	/**
	 * The cached value of the '{@link #getImages() <em>Images</em>}' containment reference list.
	 * @see #getImages()
	 */
	protected EList<Image> images;
	/**
	 * The cached value of the '{@link #getTenderTextGeneral() <em>Tender Text General</em>}' containment reference.
	 * @see #getTenderTextGeneral()
	 */
	protected TenderText tenderTextGeneral;
	/**
	 * The cached value of the '{@link #getTenderTextSpecial() <em>Tender Text Special</em>}' containment reference.
	 * @see #getTenderTextSpecial()
	 */
	protected TenderText tenderTextSpecial;
	/**
	 * The cached value of the '{@link #getDescriptors() <em>Descriptors</em>}' attribute list.
	 * @see #getDescriptors()
	 */
	protected EList<String> descriptors;

	public ComponentImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.COMPONENT;
	}

	@Override
	public UUID getId() {
		return id;
	}

	@Override
	public void setId(UUID newId) {
		// Stores the new value and sends a SET under ID 0 only when an adapter listens. No check
		// for equality is made, so setting the same UUID still notifies.
		UUID oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldId, id));
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		// Name uses the same pattern with ID 1, and a null name is accepted.
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldName, name));
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(String newDescription) {
		String oldDescription = description;
		// Description uses ID 2. Its default is not null, so a new component starts with the
		// DESCRIPTION_EDEFAULT value rather than null.
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDescription, description));
	}

	@Override
	public String getArticleNumber() {
		return articleNumber;
	}

	@Override
	public void setArticleNumber(String newArticleNumber) {
		String oldArticleNumber = articleNumber;
		articleNumber = newArticleNumber;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldArticleNumber, articleNumber));
	}

	@Override
	public boolean isDeliverable() {
		return deliverable;
	}

	@Override
	public void setDeliverable(boolean newDeliverable) {
		boolean oldDeliverable = deliverable;
		// Deliverable uses ID 4 and starts as true, so a new component counts as deliverable until
		// it is set to false.
		deliverable = newDeliverable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldDeliverable, deliverable));
	}

	@Override
	public EList<Image> getImages() {
		// The images list is made on first access. Each Image added becomes a child of this
		// component, and list changes are reported under ID 5.
		if (images == null) {
			images = new EObjectContainmentEList<Image>(Image.class, this, 5);
		}
		return images;
	}

	@Override
	public TenderText getTenderTextGeneral() {
		return tenderTextGeneral;
	}

	/**
	 * Swaps the field without touching either child's container link and adds a SET notification
	 * under ID 6 to msgs, creating the chain if msgs is null. The caller must dispatch the
	 * returned chain. It is used by setTenderTextGeneral and, with null, by eInverseRemove when
	 * the child leaves.
	 */
	public NotificationChain basicSetTenderTextGeneral(TenderText newTenderTextGeneral, NotificationChain msgs) {
		TenderText oldTenderTextGeneral = tenderTextGeneral;
		tenderTextGeneral = newTenderTextGeneral;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldTenderTextGeneral, newTenderTextGeneral);
			// The first notification becomes the chain itself, and later ones are appended to it,
			// so one dispatch delivers them all.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setTenderTextGeneral(TenderText newTenderTextGeneral) {
		// Only a real change touches containment. Passing the current object again just sends a
		// SET with identical old and new values, if anyone listens.
		if (newTenderTextGeneral != tenderTextGeneral) {
			NotificationChain msgs = null;
			// The current child is released first, so it no longer names this component as its
			// container. EOPPOSITE_FEATURE_BASE - 6 is EMF's encoding for a containment with no
			// declared opposite.
			if (tenderTextGeneral != null)
				msgs = ((InternalEObject)tenderTextGeneral).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			// Claiming the new child sets this component as its container, which also detaches it
			// from any earlier container.
			if (newTenderTextGeneral != null)
				msgs = ((InternalEObject)newTenderTextGeneral).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			msgs = basicSetTenderTextGeneral(newTenderTextGeneral, msgs);
			// All notifications from the release, the claim and the field change go out together,
			// after the field already holds the new value.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newTenderTextGeneral, newTenderTextGeneral));
	}

	@Override
	public TenderText getTenderTextSpecial() {
		return tenderTextSpecial;
	}

	/**
	 * Works like basicSetTenderTextGeneral, for ID 7: it changes only the field and queues a
	 * notification, leaving dispatch to the caller.
	 */
	public NotificationChain basicSetTenderTextSpecial(TenderText newTenderTextSpecial, NotificationChain msgs) {
		TenderText oldTenderTextSpecial = tenderTextSpecial;
		tenderTextSpecial = newTenderTextSpecial;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldTenderTextSpecial, newTenderTextSpecial);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setTenderTextSpecial(TenderText newTenderTextSpecial) {
		// Release-old, claim-new, then set-and-dispatch, as for the general text. The same
		// instance again only yields a notification.
		if (newTenderTextSpecial != tenderTextSpecial) {
			NotificationChain msgs = null;
			if (tenderTextSpecial != null)
				msgs = ((InternalEObject)tenderTextSpecial).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			if (newTenderTextSpecial != null)
				msgs = ((InternalEObject)newTenderTextSpecial).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			msgs = basicSetTenderTextSpecial(newTenderTextSpecial, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newTenderTextSpecial, newTenderTextSpecial));
	}

	@Override
	public EList<String> getDescriptors() {
		if (descriptors == null) {
			// EDataTypeUniqueEList keeps each string at most once, so adding a descriptor that is
			// already present is refused and the list is unchanged. Changes are reported under ID
			// 8.
			descriptors = new EDataTypeUniqueEList<String>(String.class, this, 8);
		}
		return descriptors;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 5:
				// A child image that is moving away is removed without an inverse call.
				return ((InternalEList<?>)getImages()).basicRemove(otherEnd, msgs);
			case 6:
				// When a tender text is moved elsewhere, only the field is cleared; the child has
				// already been re-parented by its new owner.
				return basicSetTenderTextGeneral(null, msgs);
			case 7:
				return basicSetTenderTextSpecial(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getId();
			case 1:
				return getName();
			case 2:
				return getDescription();
			case 3:
				return getArticleNumber();
			case 4:
				// The boolean is autoboxed for the reflective result.
				return isDeliverable();
			case 5:
				return getImages();
			case 6:
				return getTenderTextGeneral();
			case 7:
				return getTenderTextSpecial();
			case 8:
				return getDescriptors();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setId((UUID)newValue);
				return;
			case 1:
				setName((String)newValue);
				return;
			case 2:
				setDescription((String)newValue);
				return;
			case 3:
				setArticleNumber((String)newValue);
				return;
			case 4:
				// The cast unboxes, so newValue must be a non-null Boolean.
				setDeliverable((Boolean)newValue);
				return;
			case 5:
				// Images are replaced as a whole: the old children are detached by clear, and then
				// the new ones are adopted.
				getImages().clear();
				getImages().addAll((Collection<? extends Image>)newValue);
				return;
			case 6:
				// Goes through the full setter so the containment links stay consistent.
				setTenderTextGeneral((TenderText)newValue);
				return;
			case 7:
				setTenderTextSpecial((TenderText)newValue);
				return;
			case 8:
				// Because the list is unique, duplicates inside newValue collapse. For example,
				// ["a", "b", "a"] becomes ["a", "b"].
				getDescriptors().clear();
				getDescriptors().addAll((Collection<? extends String>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setId(ID_EDEFAULT);
				return;
			case 1:
				setName(NAME_EDEFAULT);
				return;
			case 2:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 3:
				setArticleNumber(ARTICLE_NUMBER_EDEFAULT);
				return;
			case 4:
				// Unsetting restores true, not false.
				setDeliverable(DELIVERABLE_EDEFAULT);
				return;
			case 5:
				getImages().clear();
				return;
			case 6:
				// Setting null releases the current tender text through the normal setter, so its
				// container link is cleared and listeners are told.
				setTenderTextGeneral((TenderText)null);
				return;
			case 7:
				setTenderTextSpecial((TenderText)null);
				return;
			case 8:
				getDescriptors().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case 1:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 2:
				// Because the default is not null, any description that differs from it counts as
				// set, and that includes null.
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 3:
				return ARTICLE_NUMBER_EDEFAULT == null ? articleNumber != null : !ARTICLE_NUMBER_EDEFAULT.equals(articleNumber);
			case 4:
				// Only false counts as set, since true is the default.
				return deliverable != DELIVERABLE_EDEFAULT;
			case 5:
				// Reads the field, so checking never creates the list. An empty list is unset.
				return images != null && !images.isEmpty();
			case 6:
				// A single containment counts as set whenever a child is present.
				return tenderTextGeneral != null;
			case 7:
				return tenderTextSpecial != null;
			case 8:
				// Descriptors follow the list rule: null or empty is unset.
				return descriptors != null && !descriptors.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// An unresolved proxy prints only the base text. Contained images and tender texts are
		// never listed.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		result.append(id);
		result.append(", name: ");
		result.append(name);
		result.append(", description: ");
		result.append(description);
		result.append(", articleNumber: ");
		result.append(articleNumber);
		result.append(", deliverable: ");
		result.append(deliverable);
		result.append(", descriptors: ");
		// Appending the field directly prints "null" when the descriptor list was never created,
		// and otherwise prints the list's own string form.
		result.append(descriptors);
		result.append(')');
		return result.toString();
	}

} // ComponentImpl
