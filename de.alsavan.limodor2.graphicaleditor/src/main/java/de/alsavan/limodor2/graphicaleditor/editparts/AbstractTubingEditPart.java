/*
 * Maps a tubing element to the property sheet and back. Length, fixed diameter and diameter choice
 * are read and written here, and all other keys go to the superclass. The diameter choice is a
 * DataSource whose options are the tube rows of the element's Tubing reference. Picking a row sets
 * that inner diameter and also marks it fixed.
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.figures.AbstractTubingFigure;
import de.alsavan.limodor2.graphicaleditor.ui.properties.DataSource;
import de.alsavan.limodor2.graphicaleditor.ui.properties.PropertyKey;
import de.alsavan.limodor2.model.masterdata.TubeData;
import de.alsavan.limodor2.model.masterdata.Tubing;
import de.alsavan.limodor2.model.stranddata.AbstractTubingElement;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * Base of the tubing parts: length, diameter choice and fixed diameter; the figure follows the
 * displayed length.
 */
public abstract class AbstractTubingEditPart extends StrandElementEditPart<AbstractTubingElement, AbstractTubingFigure> {

	private static final IPropertyDescriptor[] DESCRIPTORS = baseProperties(PropertyKey.LENGTH);
	/**
	 * Calculation properties in the order the sheet shows them; the same array is shared by all
	 * instances.
	 */
	private static final IPropertyDescriptor[] CALC_DESCRIPTORS = { PropertyKey.INNER_DIAMETER_CHOOSABLE.descriptor,
			PropertyKey.PRESSURE_LOSS.descriptor, PropertyKey.AIRFLOW.descriptor, PropertyKey.FLOW_SPEED.descriptor,
			PropertyKey.FIXED_DIAMETER.descriptor };

	public AbstractTubingEditPart(AbstractTubingElement element) {
		super(element);
	}

	@Override
	protected void updateFigure() {
		getFigure().setLength(getModel().getDisplayedLength());
	}

	@Override
	public IPropertyDescriptor[] getPropertyDescriptors() {
		return DESCRIPTORS;
	}

	@Override
	public IPropertyDescriptor[] getCalculationPropertyDescriptors() {
		return CALC_DESCRIPTORS;
	}

	/**
	 * Index of the row with this inner diameter, or -1.
	 */
	protected int indexOf(int diameter, EList<TubeData> tubeData) {
		// Linear scan, so if two rows have the same inner diameter, the first one is returned.
		for (int i = 0; i < tubeData.size(); i++)
			if (tubeData.get(i).getInnerDiameter() == diameter)
				return i;
		return -1;
	}

	/**
	 * The tube rows of the element's tubing; selected is the row of the element's diameter (fixed
	 * or calculated), else -1.
	 */
	@SuppressWarnings("rawtypes")
	DataSource chooseDiameter(AbstractTubingElement element) {
		// A reference that is not a Tubing, null included, gives an empty list, so there are no
		// options and the selection is -1.
		EList<TubeData> rows = element.getReference() instanceof Tubing ? ((Tubing) element.getReference()).getTubeData()
				: new BasicEList<TubeData>();
		// The options are a separate list, so the DataSource never holds the model's own EList.
		List<TubeData> options = new ArrayList<>(rows);
		int selected = indexOf(element.getInnerDiameter(), rows);
		return new DataSource<>(selected, options);
	}

	@Override
	public Object getChildPropertyValue(PropertyKey key) {
		AbstractTubingElement element = getModel();
		switch (key) {
		case LENGTH:
			return element.getLength();
		case FIXED_DIAMETER:
			// 0 stands for fixed and 1 for not fixed; the setter reads the same encoding back.
			return element.isFixedDiameter() ? 0 : 1;
		case INNER_DIAMETER_CHOOSABLE:
			return chooseDiameter(element);
		default:
			return super.getChildPropertyValue(key);
		}
	}

	@Override
	public void setChildPropertyValue(PropertyKey key, Object value) {
		AbstractTubingElement element = getModel();
		switch (key) {
		case LENGTH:
			try {
				// The value must be a String. It is parsed with the default locale, so "2,5" gives
				// 2.5 under a German locale, and a negative value such as "-3" is stored as 0.
				element.setLength(Math.max(0, NumberFormat.getInstance().parse((String) value).doubleValue()));
			} catch (ParseException e) {
				// keep the length
			}
			break;
		case FIXED_DIAMETER:
			// Only Integer 0 fixes the diameter; any other value, null included, clears it.
			element.setFixedDiameter(Integer.valueOf(0).equals(value));
			break;
		case INNER_DIAMETER_CHOOSABLE: {
			DataSource<?> ds = (DataSource<?>) value;
			// A selection of -1 or out of range changes nothing. With three rows and selected 2,
			// the third row's inner diameter is taken.
			if (ds.options != null && ds.selected >= 0 && ds.selected < ds.options.size()) {
				element.setInnerDiameter(((TubeData) ds.options.get(ds.selected)).getInnerDiameter());
				// A diameter picked by hand is also fixed.
				element.setFixedDiameter(true);
			}
			break;
		}
		default:
			super.setChildPropertyValue(key, value);
		}
	}
}
