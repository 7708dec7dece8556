/*
 * Connects a fan's technical-description form to the fan model through Eclipse data binding.
 * bindData must run first: it stores the binding context and the selected fan, and the level-type
 * listener later reads both. Plain text fields are bound directly to fan properties. Four enum
 * properties each get a combo with a pair of converters, and up to three rows of air flow, noise
 * and power input are bound to the fan's operating modes. Choosing a level button resizes the
 * operating-mode list to fit that level, pushes model values back into the widgets and asks the
 * parent composite controller to refresh.
 */
package de.alsavan.limodor2.masterdata.ui.composite.controller.widgets;

import de.alsavan.limodor2.masterdata.ui.composite.controller.ComponentCompositeTemplateController;
import de.alsavan.limodor2.masterdata.ui.composite.widgets.TechDataDescriptionComposite;
import de.alsavan.limodor2.masterdata.ui.converter.BlowOutPositionToStringConverter;
import de.alsavan.limodor2.masterdata.ui.converter.FireSecurityToStringConverter;
import de.alsavan.limodor2.masterdata.ui.converter.InstallationTypeToStringConverter;
import de.alsavan.limodor2.masterdata.ui.converter.SecondaryConnectionToStringConverter;
import de.alsavan.limodor2.masterdata.ui.converter.StringToBlowOutPositionConverter;
import de.alsavan.limodor2.masterdata.ui.converter.StringToFireSecurityConverter;
import de.alsavan.limodor2.masterdata.ui.converter.StringToInstallationTypeConverter;
import de.alsavan.limodor2.masterdata.ui.converter.StringToSecondaryConnectionConverter;
import de.alsavan.limodor2.masterdata.ui.helper.BindingHelper;
import de.alsavan.limodor2.masterdata.ui.validator.EmptyValidator;
import de.alsavan.limodor2.masterdata.ui.validator.IntegerValidator;
import de.alsavan.limodor2.model.masterdata.BlowoutPosition;
import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.masterdata.Fan;
import de.alsavan.limodor2.model.masterdata.FireSecurity;
import de.alsavan.limodor2.model.masterdata.InstallationType;
import de.alsavan.limodor2.model.masterdata.LevelType;
import de.alsavan.limodor2.model.masterdata.MasterDataFactory;
import de.alsavan.limodor2.model.masterdata.OperatingMode;
import de.alsavan.limodor2.model.masterdata.SecondaryConnection;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.beans.PojoProperties;
import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.jface.databinding.swt.SWTObservables;
import org.eclipse.jface.databinding.viewers.ViewersObservables;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Text;

public class TechDataDescriptionCompositeController<T extends Fan> {

    private final TechDataDescriptionComposite techDataDescriptionComposite;
    /**
     * Fan being edited, set by bindData and read by the listener, so no level button event may be
     * handled before bindData has run.
     */
    private Fan selected;
    /**
     * Stays null until bindData runs; refreshView skips its updates while it is null.
     */
    private DataBindingContext context;
    /**
     * Parent controller that is refreshed after a level change has resized the operating-mode
     * list.
     */
    private final ComponentCompositeTemplateController<T, ?> fanCompositeController;

    /**
     * Creates the controller for the given composite.
     * 
     * @param techDataDescriptionComposite the composite to control
     * @param fanCompositeController the controller refreshed after level type changes
     */
    public TechDataDescriptionCompositeController(TechDataDescriptionComposite techDataDescriptionComposite,
            ComponentCompositeTemplateController<T, ?> fanCompositeController) {
        this.techDataDescriptionComposite = techDataDescriptionComposite;
        this.fanCompositeController = fanCompositeController;
    }

    /**
     * Casts the component to Fan, so any other component type fails here with a
     * ClassCastException. One update strategy carrying the integer validator is shared by every
     * numeric binding, including those of the operating modes.
     */
    public void bindData(DataBindingContext context, Component selectedComponent) {
        this.context = context;
        this.selected = (Fan) selectedComponent;

        final UpdateValueStrategy updateStrategyWithIntValidator = new UpdateValueStrategy();
        final EmptyValidator decoratedValidator = new EmptyValidator(IStatus.ERROR);
        // The integer validator wraps an EmptyValidator that reports IStatus.ERROR; as a
        // before-set validator it checks the converted value before the model is written.
        final IntegerValidator validator = new IntegerValidator(decoratedValidator, true, true, true);
        updateStrategyWithIntValidator.setBeforeSetValidator(validator);

        bindData(techDataDescriptionComposite.getBlowOutDiameter(), "blowOutDm", //$NON-NLS-1$
                updateStrategyWithIntValidator);
        // A null strategy is handed to BindingHelper here, so this field gets no integer check.
        bindData(techDataDescriptionComposite.getDescriptionLong(), "description_long", null); //$NON-NLS-1$

        // Each enum property gets a combo of display strings bound to the model, plus a text
        // filled with the current value.
        bindComboAndText(context, techDataDescriptionComposite.getMounting(),
                techDataDescriptionComposite.getMountingText(), InstallationType.VALUES, selected.getInstallationType(),
                "installationType", //$NON-NLS-1$
                new InstallationTypeToStringConverter(), new StringToInstallationTypeConverter());
        bindComboAndText(context, techDataDescriptionComposite.getFireSecurity(),
                techDataDescriptionComposite.getFireSecurityText(), FireSecurity.VALUES, selected.getFireSecurity(),
                "fireSecurity", new FireSecurityToStringConverter(), //$NON-NLS-1$
                new StringToFireSecurityConverter());

        bindComboAndText(context, techDataDescriptionComposite.getBlowOutPos(),
                techDataDescriptionComposite.getBlowOutPosText(), BlowoutPosition.VALUES,
                selected.getBlowoutPosition(), "blowoutPosition", //$NON-NLS-1$
                new BlowOutPositionToStringConverter(), new StringToBlowOutPositionConverter());

        bindComboAndText(context, techDataDescriptionComposite.getSecondaryConnection(),
                techDataDescriptionComposite.getSecondaryConnectionText(), SecondaryConnection.VALUES,
                selected.getSecondaryConnection(), "secondaryConnection", //$NON-NLS-1$
                new SecondaryConnectionToStringConverter(), new StringToSecondaryConnectionConverter());

        // Registers the level buttons and sets their selection from the model's level type before
        // the operating-mode rows are laid out.
        addLevelTypeListener();

        // initializing ui elements according to operating modes
        EList<OperatingMode> operatingModes = selected.getOperatingMode();
        final Text[] airFlow = { techDataDescriptionComposite.getAirFlow1(),
                techDataDescriptionComposite.getAirFlow2(), techDataDescriptionComposite.getAirFlow3() };
        final Text[] noise = { techDataDescriptionComposite.getNoise1(), techDataDescriptionComposite.getNoise2(),
                techDataDescriptionComposite.getNoise3() };
        final Text[] powerInput = { techDataDescriptionComposite.getPowerInput1(),
                techDataDescriptionComposite.getPowerInput2(), techDataDescriptionComposite.getPowerInput3() };

        // There are exactly three rows, and row i is bound and shown only when the fan has an
        // operating mode at index i. For example, with two modes rows 0 and 1 are bound and
        // visible while row 2 is emptied and hidden; any mode beyond the third gets no row.
        for (int i = 0; i < airFlow.length; i++) {
            boolean visible = false;
            if (i < operatingModes.size()) {
                bindData(airFlow[i], OperatingMode.class,
                        "airFlow", operatingModes.get(i), //$NON-NLS-1$
                        updateStrategyWithIntValidator);
                bindData(noise[i], OperatingMode.class, "noise", //$NON-NLS-1$
                        operatingModes.get(i), updateStrategyWithIntValidator);
                bindData(powerInput[i], OperatingMode.class,
                        "powerInput", operatingModes.get(i), //$NON-NLS-1$
                        updateStrategyWithIntValidator);
                visible = true;
            } else {
                // Rows without an operating mode are emptied so they show no text.
                airFlow[i].setText(""); //$NON-NLS-1$ 
                noise[i].setText(""); //$NON-NLS-1$ 
                powerInput[i].setText(""); //$NON-NLS-1$ 
            }
            airFlow[i].setVisible(visible);
            noise[i].setVisible(visible);
            powerInput[i].setVisible(visible);
        }
    }

    /**
     * Fills the combo with the display string of every enum literal, then binds the combo
     * selection to the named Fan property. On the way to the widget, enumStringConverter turns the
     * model value into its combo entry; on the way back, stringEnumConverter turns the chosen
     * entry into the enum. A selection only matches an entry if both converters use the same
     * strings.
     */
    private void bindComboAndText(DataBindingContext context, ComboViewer viewer, Text text, List<?> values,
            Enumerator textValue, String propertyName, Converter enumStringConverter, Converter stringEnumConverter) {
        viewer.setContentProvider(new ArrayContentProvider());

        List<String> strings = new ArrayList<>();
        for (Object type : values) {
            strings.add((String) enumStringConverter.convert(type));
        }
        viewer.setInput(strings);
        final IObservableValue comboSelection = ViewersObservables.observeSingleSelection(viewer);
        UpdateValueStrategy modelToTarget = new UpdateValueStrategy();
        modelToTarget.setConverter(enumStringConverter);
        UpdateValueStrategy targetToModel = new UpdateValueStrategy();
        targetToModel.setConverter(stringEnumConverter);

        context.bindValue(comboSelection, PojoProperties.value(Fan.class, propertyName).observe(selected),
                targetToModel, modelToTarget);

        // The text is set once from textValue and is not part of the binding, so it shows the
        // value present when bindData ran.
        text.setText((String) enumStringConverter.convert(textValue));
    }

    private void addLevelTypeListener() {
        techDataDescriptionComposite.getLevel1Button().addSelectionListener(levelTypeListener);
        techDataDescriptionComposite.getLevel2Button().addSelectionListener(levelTypeListener);
        techDataDescriptionComposite.getLevel3Button().addSelectionListener(levelTypeListener);
        techDataDescriptionComposite.getNoLevelButton().addSelectionListener(levelTypeListener);
        // initializing
        levelTypeListener.widgetDefaultSelected(null);
    }

    /**
     * Binds a text field to one property of a single operating mode, observed on every
     * modification.
     */
    private void bindData(Text observeText, Class<OperatingMode> pojoClass, String pojoString,
            OperatingMode observedObject, UpdateValueStrategy targetToModelUpdateStrategy) {
        BindingHelper.bindData(context, SWTObservables.observeText(observeText, SWT.Modify),
                PojoProperties.value(pojoClass, pojoString).observe(observedObject), targetToModelUpdateStrategy);
    }

    /**
     * Binds a text field to one property of the selected fan, observed on every modification.
     */
    private void bindData(Text observeText, String pojoString, UpdateValueStrategy targetToModelUpdateStrategy) {
        BindingHelper.bindData(context, SWTObservables.observeText(observeText, SWT.Modify),
                PojoProperties.value(Fan.class, pojoString).observe(selected), targetToModelUpdateStrategy);
    }

    /**
     * Created by a field initializer, so it exists once the constructor returns; all four level
     * buttons share this one instance.
     */
    private final SelectionListener levelTypeListener = new SelectionListener() {

        @Override
        public void widgetSelected(SelectionEvent e) {
            if (techDataDescriptionComposite.getLevel3Button().getSelection()) {
                setLevelType(LevelType.LEVEL3);
            } else if (techDataDescriptionComposite.getLevel2Button().getSelection()) {
                setLevelType(LevelType.LEVEL2);
            } else if (techDataDescriptionComposite.getLevel1Button().getSelection()) {
                setLevelType(LevelType.LEVEL1);
            } else if (techDataDescriptionComposite.getNoLevelButton().getSelection()) {
                setLevelType(LevelType.NOLEVEL);
            }
        }

        private void setLevelType(LevelType level) {
            // The equality check skips repeated events for the current level, so the list is not
            // resized and the view is not refreshed again.
            if (selected.getLevelType() != level) {
                selected.setLevelType(level);
                updateOperatingMode(level);
                refreshView();
            }
        }

        // Resizes the operating-mode list to the count the level needs: one for NOLEVEL, otherwise
        // the level's numeric value plus one, so a value of 2 gives three modes. New modes are
        // appended with air flow, noise and power input set to zero. Surplus modes are removed
        // from the end, so the modes at lower indexes keep their data.
        private void updateOperatingMode(LevelType level) {
            int numberOfOperatingModes;
            if (level == LevelType.NOLEVEL) {
                numberOfOperatingModes = 1;
            } else {
                numberOfOperatingModes = level.getValue() + 1;
            }
            EList<OperatingMode> operatingMode = selected.getOperatingMode();

            while (operatingMode.size() < numberOfOperatingModes) {
                OperatingMode createOperatingMode = MasterDataFactory.eINSTANCE.createOperatingMode();
                createOperatingMode.setAirFlow(0);
                createOperatingMode.setNoise(0);
                createOperatingMode.setPowerInput(0);
                operatingMode.add(createOperatingMode);
            }
            while (operatingMode.size() > numberOfOperatingModes) {
                operatingMode.remove(operatingMode.size() - 1);
            }
        }

        // Runs only after bindData has set a context; updateTargets copies model values into the
        // bound widgets before the parent controller refreshes.
        private void refreshView() {
            if (context != null) {
                context.updateTargets();
                fanCompositeController.refresh();
            }
        }

        @Override
        public void widgetDefaultSelected(SelectionEvent e) {
            LevelType levelType = selected.getLevelType();
            techDataDescriptionComposite.getNoLevelButton().setSelection(levelType == LevelType.NOLEVEL);
            techDataDescriptionComposite.getLevel3Button().setSelection(levelType == LevelType.LEVEL3);
            techDataDescriptionComposite.getLevel2Button().setSelection(levelType == LevelType.LEVEL2);
            techDataDescriptionComposite.getLevel1Button().setSelection(levelType == LevelType.LEVEL1);
        }
    };
}
