package de.alsavan.limodor2.masterdata.ui.composite.controller.widgets;

import de.alsavan.limodor2.masterdata.model.interfaces.ImageDAO;
import de.alsavan.limodor2.masterdata.ui.composite.widgets.ImageComposite;
import de.alsavan.limodor2.masterdata.ui.helper.BindingHelper;
import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.masterdata.Image;

import java.util.HashMap;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.beans.PojoProperties;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.jface.databinding.swt.ISWTObservableValue;
import org.eclipse.jface.databinding.swt.SWTObservables;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Text;

/**
 * Shows a component's images and binds each image's description text field to the matching Image
 * object. bindData records the data binding context and then builds the image list. Later calls to
 * updateImages reuse that stored context, so bindData must run first. The composite receives this
 * controller when it rebuilds its images.
 */
public class ImageCompositeController {

	
	private final ImageComposite composite;
	private final ImageDAO imageDAO;
	
	
	/**
	 * Set only by bindData and used by updateImages for every description binding.
	 */
	private DataBindingContext context;
	

	public ImageCompositeController(ImageComposite composite, ImageDAO imageDAO) 
	{
		this.composite = composite;
		this.imageDAO = imageDAO;
	}


	public void bindData(DataBindingContext context, Component selectedComponent)
	{
		this.context = context;
		// The context is stored before the images are built, because updateImages binds into
		// this.context.
		this.updateImages(selectedComponent);
		
		
	}

	
	public void updateImages(Component selectedComponent)
	{
		// The composite rebuilds its image widgets from the DAO for the given component and
		// receives this controller; the description map is read only afterwards.
		this.composite.updateImages(this.imageDAO, selectedComponent, this);
		
		HashMap<Image, Text> all = this.composite.getImageDescriptions();
		
		// One binding per image: each description Text is tied to that Image's "description"
		// property, updating on every modification.
		for(Image image : all.keySet())
		{
			ISWTObservableValue observable = SWTObservables.observeText(all.get(image), SWT.Modify);
			
			IObservableValue pojovalue = PojoProperties.value(Image.class, "description").observe(image);
			BindingHelper.bindData(this.context, observable, pojovalue, null);
			
		}
	}
	
	
}
