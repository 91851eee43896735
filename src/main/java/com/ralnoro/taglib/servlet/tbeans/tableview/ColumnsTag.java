package com.ralnoro.taglib.servlet.tbeans.tableview;

import com.ralnoro.servlet.tbeans.tableview.TableColumn;
import com.ralnoro.servlet.tbeans.tableview.TableColumnModel;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;
import com.ralnoro.taglib.BaseBodyTag;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.servlet.jsp.JspException;
import javax.swing.SwingConstants;

/**
 * Parent of the column tags: it gathers their order, hold and sort settings and applies them
 * together once all the children have ended.
 */
public class ColumnsTag extends BaseBodyTag {
  /**
   * Whether the model column index order is to determine the 
   * column order in the view
   */  
  private Boolean orderColumns;
  /**
   * The list of explicit column orderings
   */
  private ArrayList order; 
  
  private String sortOrder;
  

  ArrayList heldLeft = new ArrayList();
  ArrayList heldRight = new ArrayList();
  
  List sortColumns = new ArrayList();
  List sortDirections = new ArrayList();
  
  // Initialize the attributes to null
  protected void initialize(boolean complete) {
    // This call cleans up the wrapped object
    super.initialize(complete);
    
    // Clean up the attributes
    if(complete) {
      orderColumns = null;
      sortOrder = null;
    }
    
    order = null;
    heldLeft = new ArrayList();
    heldRight = new ArrayList();
    
    sortColumns = new ArrayList();
    sortDirections = new ArrayList();
  }
  
  /**
   * Sets the Wrapped columns to be ordered based on the 
   * model index
   * @param order - true if the columns are ordered by model index. False otherwise
   */
  public void setOrderColumns(boolean order) {
    orderColumns = (order) ? Boolean.TRUE : Boolean.FALSE;
  }
  
  public boolean isOrderColumns() {
    if(orderColumns != null) {
      return orderColumns.booleanValue();
    }
    return false; // Default
  }
  
  /**
   * Sets the Wrapped column order
   * @param indexList 
   */
  public void setOrder(ArrayList indexList){
    this.order = indexList;
  }
  
  public ArrayList getOrder() {
    return order;
  }
  
  
  /**
   * Sets the Wrapped column sort order
   * @param sortOrder - comma separated string of column indices representing column model indices
   */
  public void setSortOrder(String sortOrder){
    this.sortOrder = sortOrder;
  }
  
  public String getSortOrder() {
    return sortOrder;
  }
  
  public int doEndTag() throws JspException {
    ArrayList order = getOrder();
	  //If "column ordering based on model indices" has been enabled
    if(isOrderColumns() && order != null) {
		//Get the TableView
    TableView tv = (TableView)((TableViewTag)getParent()).getWrappedObject();
		//Get the TableView's column model
    TableColumnModel cm = tv.getColumnModel();
		//Get the number of columns
		int numColumns = cm.getColumnCount();
		//Create an integer array that will be used as input to the columnModel.setColumnOrder method
		int[] setOrderList = new int[numColumns];
		//Create an array of Integer objects representing column model indices specified by each column tag		
		Object[] orderListColumnModelIndexes = order.toArray();
		// A model index that is listed twice or matches no column leaves slots unfilled or pushes
		// the overflow index past numColumns, which throws ArrayIndexOutOfBoundsException.
		int nonOrderedColumnsCurrentIndex = orderListColumnModelIndexes.length; 
		for(int i=0;i<numColumns; i++) {
			int modelIndex = cm.getColumn(i).getModelIndex();  
			boolean found = false;
			for(int j=0 ; j<orderListColumnModelIndexes.length ; j++) {
				if(modelIndex == ((Integer)orderListColumnModelIndexes[j]).intValue()) {
					//found the column model index in the array of model indexes specified by the columnOrder tag
					//so setOrderList leads us to that column.
					setOrderList[j] = i ; 
					found = true;
					//found the column model index for the column specified and break as obviously the column has been found.
					break; 
				} 
			}
			if(found == false) {
				//This means that those columns that have not been specified explicitly in the order tag
				//need to be included in the setOrderList here.
				setOrderList[nonOrderedColumnsCurrentIndex] = i ; 
				nonOrderedColumnsCurrentIndex++;
			}
		}
		cm.setColumnOrder(setOrderList);
    }
	
	doHoldColumns();
	
	doSortColumns();
    return EVAL_PAGE;
  }
	
	public void addHeld(String hold, TableColumn column) {
		// Only the exact strings "LEFT" and "RIGHT" count; any other value is ignored.
		if(hold == null || hold.length() == 0) { return; }
		if(hold.equals("LEFT")) {
			heldLeft.add(column);
		}
		else if(hold.equals("RIGHT")){
			heldRight.add(column);
		}
	}
	
	private void doHoldColumns() throws JspException {
		TableView tv = (TableView)((TableViewTag)getParent()).getWrappedObject();

		if((heldLeft.size() > 0) ||
			 (heldRight.size() > 0)) {
			tv.getColumnHeader().setHoldingEnabled(true);
		}

		List heldLeftIndices = findHeldIndices(tv, heldLeft);	
		List heldRightIndices = findHeldIndices(tv, heldRight);
		
		doHolds(tv, heldLeftIndices, SwingConstants.LEFT);	
		doHolds(tv, heldRightIndices, SwingConstants.RIGHT);

		// Now that the held columns have been removed, rebuild the index list for the columns
		tv.initializeColumnNumbers();
	}	
	
	private List findHeldIndices(TableView table, List held) {
		List heldIndices = new ArrayList(held.size());
		for(int i=0; i<held.size(); i++) {
			TableColumn col = (TableColumn)held.get(i);
			heldIndices.add(new Integer(col.getModelIndex()));
		}
		
		return heldIndices;
	}
	
	private void doHolds(TableView table, List held, int side) {
		for(int i=0; i<held.size(); i++) {
			Integer col = (Integer)held.get(i);
			table.getColumnHeader().hold(col.intValue(), side);
		}
	}
	
	public void addSort(String sort, TableColumn column) {
		if(sort == null || sort.length() == 0) {
			return;
		}
		
		// Sort directions: 0 is ascending, 1 is descending; the column goes in only with its direction
		if(sort.equalsIgnoreCase("ASCENDING")) {
			sortColumns.add(new Integer(column.getModelIndex()));
			sortDirections.add(new Integer(0));
		}
		else if(sort.equalsIgnoreCase("DESCENDING")) {
			sortColumns.add(new Integer(column.getModelIndex()));
			sortDirections.add(new Integer(1));
		}
	}
	
	private void doSortColumns() throws JspException {
		TableView tv = (TableView)((TableViewTag)getParent()).getWrappedObject();
		
		if((sortOrder != null) && (sortOrder.length() > 0)) {
			List sortOrderedColumns = new ArrayList();
			List sortOrderedDirections = new ArrayList();
					
			// When sortOrder is set, its sequence decides the sort priority. A listed index that
			// no child tag gave a direction sorts ascending, and a token that is not a number
			// throws NumberFormatException.
			StringTokenizer st = new StringTokenizer(sortOrder, ",");
			String token;
			Integer columnValue;
			int index;
			while(st.hasMoreTokens()) {
				token = st.nextToken();
				if((sortColumns.size() > 0) && (sortDirections.size() > 0)) {
					columnValue = new Integer(token);
					index = sortColumns.indexOf(columnValue);
					if(index > -1) {
						sortOrderedColumns.add(sortColumns.get(index));
						sortOrderedDirections.add(sortDirections.get(index));
					}
					else {
						sortOrderedColumns.add(columnValue);
						sortOrderedDirections.add(new Integer(0));
					}
				}
				else {
					columnValue = new Integer(token);
					sortOrderedColumns.add(columnValue);
					sortOrderedDirections.add(new Integer(0));
				}
			}
			
			if((sortOrderedColumns.size() > 0) && (sortOrderedDirections.size() > 0)) {
				tv.setSortedColumns(sortOrderedColumns, sortOrderedDirections);
			}
		}
		else if((sortColumns.size() > 0) && (sortDirections.size() > 0)) {
			tv.setSortedColumns(sortColumns, sortDirections);
		}
	}
	
}
