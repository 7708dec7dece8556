package de.alsavan.limodor2.app.bundle;

import org.eclipse.swt.graphics.Point;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;

/**
 * Configures the main window: its initial size and the status line.
 */
public class LimodorWorkbenchWindowAdvisor extends WorkbenchWindowAdvisor {

	public LimodorWorkbenchWindowAdvisor(IWorkbenchWindowConfigurer configurer) {
		super(configurer);
	}

	@Override
	public void preWindowOpen() {
		IWorkbenchWindowConfigurer configurer = getWindowConfigurer();
		configurer.setInitialSize(new Point(1024, 768));
		configurer.setShowStatusLine(true);
		configurer.setShowPerspectiveBar(false);
	}
}
