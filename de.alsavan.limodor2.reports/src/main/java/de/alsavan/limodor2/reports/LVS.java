/*
 * Produces position numbers for tender-text listings from the collection of all components. A
 * general tender text is numbered by its position in the distinct list of texts. A component gets
 * that number followed by its position among the components that share the text.
 */
package de.alsavan.limodor2.reports;

import de.alsavan.limodor2.masterdata.model.interfaces.ComponentDAO;
import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.masterdata.TenderText;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.e4.core.di.annotations.Creatable;

@Creatable
@Singleton
public final class LVS {
	private final Collection<Component> allComponents;
	private final List<String> allTenderTexts;
	
	public LVS(Collection<Component> allComponents) {
		this.allComponents = allComponents;
		this.allTenderTexts = buildTenderTextList(this.allComponents);
	}
	
	/**
	 * The LinkedHashSet drops repeated texts but keeps first-seen order, so the numbering follows
	 * the collection's iteration order.
	 */
	private static List<String> buildTenderTextList(Collection<Component> components) {
		Set<String> set = new LinkedHashSet<>();
		for (Component c : components) {
			set.add(c.getTenderTextGeneral().getText());
		}
		return new ArrayList<>(set);
	}
	
	@Inject
	public LVS(ComponentDAO componentDAO) {
		this(componentDAO.getAll(Component.class));
	}
	
	/**
	 * Example: c1 with text A, and c2 and c3 with text B, give the texts [A, B]; for c3 the
	 * matching list is [c2, c3] with index 1, so the result is "076.002.002". A component not
	 * found by equals gives ".000".
	 */
	public String getLvs(Component component) {
		List<Component> components = findComponentsWithSameTenderTextGeneral(component.getTenderTextGeneral());
		int idx = components.indexOf(component);
		if (idx == -1) {
			return ".000";
		} else {
			String start = getLvs(component.getTenderTextGeneral());
			return String.format("%s.%03d", start, idx+1);
		}
	}
	
	public String getLvs(TenderText tenderText) {
		return getLvs(tenderText.getText());
	}
	
	/**
	 * Liefert "076." gefolgt von der dreistelligen Position des Textes in der Liste aller Ausschreibungstexte.
	 */
	public String getLvs(String text) {
		// indexOf returns -1 for an unknown text, so such a text gives "076.000".
		return String.format("076.%03d", allTenderTexts.indexOf(text)+1);
	}
	
	private List<Component> findComponentsWithSameTenderTextGeneral(TenderText tenderText) {
		String text = tenderText.getText();
		List<Component> list = new LinkedList<>();
		for (Component c : allComponents) {
			if (text.equals(c.getTenderTextGeneral().getText())) {
				list.add(c);
			}
		}
		return list;
	}
}
