/*
 * Unit tests for master data. They cover an XMI round trip of a fan addressed by its id, the
 * descriptor filter that picks blow-outs for a use, and two comparators, one over diameter lists
 * and one over characteristic-curve points by airflow. Everything runs in memory through byte
 * streams.
 */
package de.alsavan.limodor2.masterdata.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.alsavan.limodor2.masterdata.model.components.ComponentDescriptor;
import de.alsavan.limodor2.model.masterdata.BlowOut;
import de.alsavan.limodor2.model.masterdata.CharacteristicCurve;
import de.alsavan.limodor2.model.masterdata.MasterDataFactory;
import de.alsavan.limodor2.model.masterdata.SinglePipeFan;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.junit.Test;

public class MasterDataTest {

	private static final MasterDataFactory F = MasterDataFactory.eINSTANCE;

	/** The id is the XMI fragment, so project files can refer to components by id. */
	@Test
	public void componentSavedAndLoadedById() throws Exception {
		SinglePipeFan fan = F.createSinglePipeFan();
		UUID id = UUID.randomUUID();
		fan.setId(id);
		fan.setName("Lüfter");
		// The resource URI uses a custom scheme, but nothing is read from it because the save goes
		// to a byte stream.
		Resource out = new XMIResourceImpl(URI.createURI("masterdata:SinglePipeFan"));
		out.getContents().add(fan);
		// The UUID text is the fragment, so the loading side can find the fan with getEObject by
		// id alone.
		assertEquals(id.toString(), out.getURIFragment(fan));
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		out.save(bytes, Collections.emptyMap());

		Resource in = new XMIResourceImpl(URI.createURI("masterdata:SinglePipeFan"));
		in.load(new ByteArrayInputStream(bytes.toByteArray()), Collections.emptyMap());
		SinglePipeFan loaded = (SinglePipeFan) in.getEObject(id.toString());
		assertEquals("Lüfter", loaded.getName());
		// The description was never set, yet it loads as the empty string rather than null.
		assertEquals("", loaded.getDescription());
	}

	/** Blow-outs without descriptors fit every use; tagged ones only their uses. */
	@Test
	public void descriptorFilter() {
		BlowOut plain = F.createBlowOut(), horizontal = F.createBlowOut();
		// Only the second blow-out carries a descriptor, the name of BlowOut_hPipe; the plain one
		// has none.
		horizontal.getDescriptors().add(ComponentDescriptor.BlowOut_hPipe.name());
		List<BlowOut> all = Arrays.asList(plain, horizontal);
		// For the vPipe use, the tagged blow-out drops out and leaves [plain]. For hPipe, both
		// pass in input order. A list holding only the tagged one gives an empty result for vPipe.
		assertEquals(Arrays.asList(plain), new ArrayList<>(ComponentDescriptor.BlowOut_vPipe.filter.filtered(all)));
		assertEquals(all, new ArrayList<>(ComponentDescriptor.BlowOut_hPipe.filter.filtered(all)));
		assertTrue(ComponentDescriptor.BlowOut_vPipe.filter.filtered(Arrays.asList(horizontal)).isEmpty());
	}

	@Test
	public void comparators() {
		List<List<Integer>> diameters = new ArrayList<>(Arrays.asList(Arrays.asList(100), Arrays.asList(80, 100), Arrays.asList(80)));
		// Lists compare element by element, with a shorter prefix first: [80] sorts before [80,
		// 100], and both sort before [100].
		Collections.sort(diameters, Compare.Diameters.ascendingList);
		assertEquals(Arrays.asList(Arrays.asList(80), Arrays.asList(80, 100), Arrays.asList(100)), diameters);

		CharacteristicCurve low = F.createCharacteristicCurve(), high = F.createCharacteristicCurve();
		low.setAirflow(50);
		high.setAirflow(120);
		List<CharacteristicCurve> curve = new ArrayList<>(Arrays.asList(high, low));
		// Airflow 50 sorts before 120, so the low point comes first even though it was added
		// second.
		Collections.sort(curve, Compare.CharacteristicCurves.byAirflow);
		assertSame(low, curve.get(0));
	}
}
