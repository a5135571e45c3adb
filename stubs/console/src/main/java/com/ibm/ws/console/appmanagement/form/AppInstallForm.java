// Stand-in for the console's form of an install wizard step: a table of columns (column0 to
// column11), row 0 of each holding the column's caption and rows 1 to n the values of the step's data
// rows, with the choices of the step's radio buttons and check boxes. The fields of a step post their
// data rows only: a column set from a post keeps its caption. A posted radio choice is the value of
// the first data row of its column (radioButtons column 0, selectedList column 3, selectedList2
// column 11).
package com.ibm.ws.console.appmanagement.form;

import org.apache.struts.action.ActionForm;

public class AppInstallForm extends ActionForm {

	private final String[][] columns = new String[12][];
	private String[] radioButtons;
	private String[] selectedList;
	private String[] selectedList2;
	private String[] checkBoxes;
	private String goalString;

	/** The text that tells what the step is for. */
	public String getGoalString() {
		return goalString;
	}

	public void setGoalString(String goalString) {
		this.goalString = goalString;
	}

	public String[] getRadioButtons() {
		return radioButtons;
	}

	public void setRadioButtons(String[] radioButtons) {
		this.radioButtons = radioButtons;
		choose(0, radioButtons);
	}

	public String[] getSelectedList() {
		return selectedList;
	}

	public void setSelectedList(String[] selectedList) {
		this.selectedList = selectedList;
		choose(3, selectedList);
	}

	public String[] getSelectedList2() {
		return selectedList2;
	}

	public void setSelectedList2(String[] selectedList2) {
		this.selectedList2 = selectedList2;
		choose(11, selectedList2);
	}

	public String[] getCheckBoxes() {
		return checkBoxes;
	}

	public void setCheckBoxes(String[] checkBoxes) {
		this.checkBoxes = checkBoxes;
	}

	public String[] getColumn0() {
		return columns[0];
	}

	public void setColumn0(String[] values) {
		columns[0] = withCaption(columns[0], values);
	}

	public String[] getColumn1() {
		return columns[1];
	}

	public void setColumn1(String[] values) {
		columns[1] = withCaption(columns[1], values);
	}

	public String[] getColumn2() {
		return columns[2];
	}

	public void setColumn2(String[] values) {
		columns[2] = withCaption(columns[2], values);
	}

	public String[] getColumn3() {
		return columns[3];
	}

	public void setColumn3(String[] values) {
		columns[3] = withCaption(columns[3], values);
	}

	public String[] getColumn4() {
		return columns[4];
	}

	public void setColumn4(String[] values) {
		columns[4] = withCaption(columns[4], values);
	}

	public String[] getColumn5() {
		return columns[5];
	}

	public void setColumn5(String[] values) {
		columns[5] = withCaption(columns[5], values);
	}

	public String[] getColumn6() {
		return columns[6];
	}

	public void setColumn6(String[] values) {
		columns[6] = withCaption(columns[6], values);
	}

	public String[] getColumn7() {
		return columns[7];
	}

	public void setColumn7(String[] values) {
		columns[7] = withCaption(columns[7], values);
	}

	public String[] getColumn8() {
		return columns[8];
	}

	public void setColumn8(String[] values) {
		columns[8] = withCaption(columns[8], values);
	}

	public String[] getColumn9() {
		return columns[9];
	}

	public void setColumn9(String[] values) {
		columns[9] = withCaption(columns[9], values);
	}

	public String[] getColumn10() {
		return columns[10];
	}

	public void setColumn10(String[] values) {
		columns[10] = withCaption(columns[10], values);
	}

	public String[] getColumn11() {
		return columns[11];
	}

	public void setColumn11(String[] values) {
		columns[11] = withCaption(columns[11], values);
	}

	private static String[] withCaption(String[] column, String[] rows) {
		if (column == null || column.length == 0 || rows == null) {
			return rows;
		}
		String[] result = new String[rows.length + 1];
		result[0] = column[0];
		System.arraycopy(rows, 0, result, 1, rows.length);
		return result;
	}

	private void choose(int column, String[] choice) {
		if (columns[column] != null && columns[column].length > 1 && choice != null && choice.length > 0 && choice[0] != null) {
			columns[column][1] = choice[0];
		}
	}
}
