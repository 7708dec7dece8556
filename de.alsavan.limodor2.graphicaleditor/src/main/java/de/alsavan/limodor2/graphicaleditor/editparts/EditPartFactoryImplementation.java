/*
 * Builds GEF edit parts for the editor's model objects. Strands get a StrandEditPart carrying the
 * injected editor services and the current numbering mode, and floors get a label edit part. Every
 * other model object is cast to BaseElement, and its edit part class is found by name. The
 * reflective path maps a model class such as FooElementImpl to FooEditPart in the edit part
 * package and calls its first public constructor with the element. Failure to find or build that
 * class surfaces as an AssertionError.
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.component.ComponentSetter;
import de.alsavan.limodor2.graphicaleditor.editor.GraphicalEditor;
import de.alsavan.limodor2.graphicaleditor.editor.ProjectGetter;
import de.alsavan.limodor2.masterdata.model.interfaces.ProjectFanDAO;
import de.alsavan.limodor2.model.projectdata.Floor;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.stranddata.BaseElement;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import javax.inject.Inject;

import org.eclipse.e4.core.di.annotations.Creatable;
import org.eclipse.e4.core.di.annotations.Optional;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;

/**
 * Creatable lets the Eclipse 4 injector construct this factory on demand through the Inject
 * constructor.
 */
@Creatable
public final class EditPartFactoryImplementation implements EditPartFactory {

    private final GraphicalEditor editor;
    private final ProjectGetter projectGetter;
    private final ProjectFanDAO projectFanDAO;
    private final ComponentSetter componentSetter;

    /**
     * Read each time a StrandEditPart is created, so setNumbering affects only edit parts created
     * afterwards.
     */
    private Numbering numbering;

    /**
     * Leaves every service null and picks FULL numbering, so strand edit parts made by this
     * factory get null collaborators.
     */
    public EditPartFactoryImplementation() {
        this(null, null, null, null, Numbering.FULL);
    }

    @Inject
    public EditPartFactoryImplementation(GraphicalEditor editor, ProjectGetter projectGetter, ProjectFanDAO projectFanDAO,
            ComponentSetter componentSetter, @Optional Numbering numbering) {
        this.editor = editor;
        this.projectGetter = projectGetter;
        this.projectFanDAO = projectFanDAO;
        this.componentSetter = componentSetter;

        // When injection supplies no Numbering, REDUCED is used, unlike the FULL mode of the
        // no-argument constructor.
        if (numbering == null) {
            numbering = Numbering.REDUCED;
        }
        this.numbering = numbering;
    }

    public void setNumbering(Numbering numbering) {
        this.numbering = numbering;
    }

    @Override
	public EditPart createEditPart(EditPart context, Object model) {
    	if(model instanceof Strand) {
    		return new StrandEditPart(editor, projectGetter, (Strand) model, componentSetter, projectFanDAO, numbering);
    	} else if (model instanceof Floor) {
			return new FloorLabelEditPart((Floor)model);
		} else {
			// A model that is neither Strand, Floor nor BaseElement fails this cast with
			// ClassCastException.
			return createSubEditPart((BaseElement) model);
    	}
    	
    }

    private static StrandElementEditPart<?, ?> createSubEditPart(BaseElement model) {
    	return createEditPartFor(model);
	}

	private static StrandElementEditPart<?, ?> createEditPartFor(BaseElement element) {
        try {
            return createEditPartUsingReflection(element);
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException | IllegalArgumentException | SecurityException e) {
            e.printStackTrace();
            throw new AssertionError("No editpart for " + element.getClass().getSimpleName() + " found");
        } catch (InvocationTargetException e) {
            // thrown exception from called constructor
            throw new AssertionError(e);
        }
    }

    /**
     * Derives the edit part class name from the model implementation class name
     * ("...ElementImpl" becomes "...EditPart") and instantiates it in this package.
     */
    private static StrandElementEditPart<?, ?> createEditPartUsingReflection(BaseElement element) throws ClassNotFoundException,
            InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, SecurityException {
        String elementClassName = element.getClass().getSimpleName();
        // For example, CompactDeviceElementImpl becomes CompactDeviceEditPart. A name without the
        // suffix is looked up unchanged and usually fails in Class.forName.
        String editPartName = elementClassName.replace("ElementImpl", "EditPart");
        String editPartPackage = StrandElementEditPart.class.getPackage().getName();
        String qualifiedClassName = editPartPackage + "." + editPartName;
        Class<?> editPartClass = Class.forName(qualifiedClassName);
        // getConstructors lists only public constructors, in no guaranteed order, so each edit
        // part class needs exactly one public constructor taking the element.
        // ConnectionTubingEditPart's second constructor is protected and therefore not listed.
        Constructor<?> constructor = editPartClass.getConstructors()[0];
        return (StrandElementEditPart<?, ?>) constructor.newInstance((Object) element);
    }
}
