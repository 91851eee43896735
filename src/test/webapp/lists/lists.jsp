<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<%@ page import="javax.swing.*" %>
<%!
    /** A model that takes no added entries. */
    public static class Fixed extends AbstractListModel implements ComboBoxModel
    {
        public int getSize () { return 1; }
        public Object getElementAt (int i) { return "only"; }
        public void setSelectedItem (Object item) { }
        public Object getSelectedItem () { return null; }
    }
%>
<%
    pageContext.setAttribute ("sizes", new DefaultComboBoxModel (new Object[] {"S", "M", "L"}));
    pageContext.setAttribute ("sizeNames", new DefaultComboBoxModel (new Object[] {"Small", "Medium", "Large"}));
    DefaultListModel colours = new DefaultListModel ();
    colours.addElement ("red"); colours.addElement ("green"); colours.addElement ("blue");
    pageContext.setAttribute ("colours", colours);
    DefaultListModel colourNames = new DefaultListModel ();
    colourNames.addElement ("Red"); colourNames.addElement ("Green"); colourNames.addElement ("Blue");
    pageContext.setAttribute ("colourNames", colourNames);
    DefaultListModel chosen = new DefaultListModel ();
    chosen.addElement ("green"); chosen.addElement ("blue");
    request.setAttribute ("chosen", chosen);
    pageContext.setAttribute ("none", new DefaultListModel ());
    pageContext.setAttribute ("fixed", new Fixed ());
    String tag = request.getParameter ("fixed");
    String model = "fixed";
    if (request.getParameter ("missing") != null)
    {
        tag = request.getParameter ("missing");
        model = "nowhere";
    }
%>
<% if (tag == null) { %>
A[<r:choiceBox id="size" model="sizes" descriptionModel="sizeNames" selectedItem="M"/>]
B[<r:choiceBox id="pick" selectedIndex="2" enabled="false">
one
two
three
</r:choiceBox>]
C[<r:radio id="colour" model="colours" descriptionModel="colourNames" selectedIndex="2" orientation="horizontal" labelOrientation="left" labelBolding="true"/>]
D[<r:radio id="answer" selectedIndex="0" selectedItem="no" labelVisible="false">
yes
no
</r:radio>]
E[<r:listBox id="paint" model="colours" descriptionModel="none" multipleSelections="true" size="3" selectedIndexes="0" selectedItemsModel="chosen"/>]
G[<%= ((com.ralnoro.servlet.tbeans.form.BaseListBox) pageContext.getAttribute ("paint")).getDescriptionModel () == colours %>]
F[<r:listBox id="day" selectedIndexes="1">
mon
tue
</r:listBox>]
<% } else if (tag.equals ("choiceBox")) { %><r:choiceBox model="<%= model %>">x</r:choiceBox>
<% } else if (tag.equals ("radio")) { %><r:radio model="<%= model %>">x</r:radio>
<% } else if (tag.equals ("listBox")) { %><r:listBox model="<%= model %>">x</r:listBox>
<% } else if (tag.equals ("radioBoxList")) { %><r:radioBoxList model="<%= model %>">x</r:radioBoxList>
<% } else if (tag.equals ("listBoxView")) { %><r:listBoxView model="<%= model %>">x</r:listBoxView>
<% } else if (tag.equals ("comboBoxView")) { %><r:comboBoxView model="<%= model %>">x</r:comboBoxView>
<% } else if (tag.equals ("orderedListBoxView")) { %><r:orderedListBoxView model="<%= model %>">x</r:orderedListBoxView>
<% } else if (tag.equals ("orderedCheckBoxList")) { %><r:orderedCheckBoxList model="<%= model %>">x</r:orderedCheckBoxList>
<% } %>
