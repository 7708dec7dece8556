/*
 * Controller for the T-piece editor that extends the built-in-part binding with a data table. It
 * creates a table controller over the composite's data table before running the inherited
 * initialisation. On each binding pass it copies four diameter-visibility flags from the selected
 * T-piece into the table composite. It then rebuilds the columns and loads the piece's data rows,
 * so the table shows only the columns that piece uses.
 */
package de.alsavan.limodor2.masterdata.ui.composite.controller;

import de.alsavan.limodor2.masterdata.ui.composite.TPieceComposite;
import de.alsavan.limodor2.masterdata.ui.composite.controller.widgets.TableCompositeController;
import de.alsavan.limodor2.masterdata.ui.composite.widgets.tables.TPieceCommonDataTableComposite;
import de.alsavan.limodor2.model.masterdata.TPiece;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

import org.eclipse.core.databinding.DataBindingContext;

public class TPieceCompositeController extends BuiltInPartCompositeController<TPiece, TPieceComposite> {

	
	/**
	 * Wraps the composite's data table; initConcreteDataBinding feeds the selected piece's rows
	 * through it.
	 */
	private TableCompositeController<TPieceCommonDataTableComposite> dataTable;

	
	
	@Inject
	public TPieceCompositeController(TPieceComposite composite) {
		super(TPiece.class, composite);

	}
	
	
	@PostConstruct
	@Override
	protected void init() 
	{
		// initConcreteDataBinding dereferences dataTable, so it is assigned before the inherited
		// init runs any binding.
		this.dataTable = new TableCompositeController<TPieceCommonDataTableComposite>(composite.getDataTable());
		
		super.init();
	}
	

	
	@Override
	protected void initConcreteDataBinding(
			DataBindingContext context) 
	{
		super.initConcreteDataBinding(context);

		TPieceCommonDataTableComposite tPieceCommonDataTableComposite = composite.getDataTable();
		// Flags come from the selected model object, so two T-pieces can show different column
		// sets in the same table.
		tPieceCommonDataTableComposite.setDiameterVisible(this.selected.isDiameterVisible());
		tPieceCommonDataTableComposite.setInnerDiameterVisible(this.selected.isInnerDiameterVisible());
		tPieceCommonDataTableComposite.setInflowDiameterVisible(this.selected.isInflowDiameterVisible());
		tPieceCommonDataTableComposite.setInflowInnerDiameterVisible(this.selected.isInflowInnerDiameterVisible());
		
		// Column visibility set above takes effect only here, so refreshColumns comes after every
		// flag and before the rows are loaded.
		tPieceCommonDataTableComposite.refreshColumns();
		
		this.dataTable.setData(this.selected.getData());




	}

}
