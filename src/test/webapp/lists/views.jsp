<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<%@ page import="javax.swing.*, com.ralnoro.servlet.tbeans.models.JavaScriptNode" %>
<%
    DefaultListModel nodes = new DefaultListModel ();
    for (int i = 0; i < 3; i++)
    {
        JavaScriptNode node = new JavaScriptNode ();
        node.setText ("Node " + i);
        node.setValue ("n" + i);
        node.setImage (i == 0 ? "n0.png" : null);
        nodes.addElement (node);
    }
    pageContext.setAttribute ("nodes", nodes);
    pageContext.setAttribute ("nodeChoices", new DefaultComboBoxModel (nodes.toArray ()));
%>
A[<r:radioBoxList id="rbl" model="nodes" selectedItems="Node 1" size="2" validateSelection="true" preSelectNodeFunctionName="pre" postSelectNodeFunctionName="post"/>]
B[<r:listBoxView id="lbv" model="nodes" multipleSelections="true" selectedIndexes="0 2" imageLocation="img" imagesOnly="true" maximumNumberOfSelections="2" maximumNumberOfSelectionsMessage="Two at most"/>]
C[<r:comboBoxView id="cbv" editable="true" maximumRowCount="4" selectedItem="beta">
alpha
beta
</r:comboBoxView>]
D[<r:comboBoxView id="fixedCombo" model="nodeChoices" selectedIndex="2"/>]
E[<r:orderedListBoxView multipleSelections="true" selectedItems="three,one"><r:setProperty property="name">olbv</r:setProperty>
one
two
three
</r:orderedListBoxView>]
F[<r:orderedCheckBoxList model="nodes" selectedIndexes="1"><r:setProperty property="name">ocbl</r:setProperty></r:orderedCheckBoxList>]
