/*
 * ScrolledComposite whose content is always a Composite. init must be called once after
 * construction to create a one-column inner container, make it the content, and let it expand to
 * fill the viewport both ways. setMinSize() then bases scrolling on that container's preferred
 * size.
 */
package de.alsavan.limodor2.masterdata.ui.composite.widgets;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class ScrollableComposite extends ScrolledComposite {

	public ScrollableComposite(Composite parent, int style) {
		super(parent, style);
	}

	public void init() {
		super.setExpandVertical(true);
		super.setExpandHorizontal(true);
		
		// set content to a container comp
		Composite inner = new Composite(this, SWT.NONE);
		inner.setLayout(new GridLayout(1, true));
		setContent(inner);
	}
	
	@Override
	public Composite getContent() {
		return (Composite) super.getContent();
	}
	
	@Override
	public void setContent(Control content) {
		// Content that is not a Composite fails this cast, which keeps the cast in getContent
		// valid.
		Composite c = (Composite) content;
		super.setContent(c);
	}
	
	public void setMinSize() {
		// Calling this before init leaves no content and raises the AssertionError.
		if (getContent() == null) throw new AssertionError("Inner Composite is null!");
		super.setMinSize(getContent().computeSize(SWT.DEFAULT, SWT.DEFAULT));
	}

}
