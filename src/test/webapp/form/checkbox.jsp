<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<%@ page import="javax.swing.*" %>
<%
    DefaultListModel fruit = new DefaultListModel ();
    fruit.addElement ("apple"); fruit.addElement ("pear"); fruit.addElement ("plum");
    pageContext.setAttribute ("fruit", fruit);
    DefaultListModel fruitNames = new DefaultListModel ();
    fruitNames.addElement ("Apple"); fruitNames.addElement ("Pear"); fruitNames.addElement ("Plum");
    pageContext.setAttribute ("fruitNames", fruitNames);
    DefaultListModel liked = new DefaultListModel ();
    liked.addElement ("pear");
    request.setAttribute ("liked", liked);
    pageContext.setAttribute ("fixed", new AbstractListModel () {
        public int getSize () { return 1; }
        public Object getElementAt (int i) { return "only"; } });
%>
A[<r:checkBox id="fruitBox" model="fruit" descriptionModel="fruitNames" selectedIndexes="0 2" labelBolding="true"/>]
B[<r:checkBox id="colour" selectedIndexes="0" selectedItems="red, blue" orientation="horizontal" labelOrientation="left">
red
green
blue
</r:checkBox>]
C[<r:checkBox id="likes" model="fruit" selectedItemsModel="liked" enabled="false" labelVisible="false"/>]
<% if (request.getParameter ("fixed") != null) { %><r:checkBox model="fixed">extra</r:checkBox><% } %>
