<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<%@ page import="javax.swing.DefaultListModel" %>
<%
    DefaultListModel sizes = new DefaultListModel ();
    sizes.addElement ("S");
    sizes.addElement ("M");
    DefaultListModel sizeNames = new DefaultListModel ();
    sizeNames.addElement ("Small");
    sizeNames.addElement ("Medium");
    pageContext.setAttribute ("sizes", sizes);
    pageContext.setAttribute ("sizeNames", sizeNames);
%>
<r:iform title="Order & pay" cacheTimeToLive="60" method="post" action="order.jsp" actionLabel="Send">
  <r:iformTextEntry prompt="Name" shortPrompt="Nm" value="Bob <b>" format="AAAA" acceptLabel="OK"/>
  <r:iformPassword prompt="PIN" value="1234"/>
  <r:iformHidden value="x&y"/>
  <r:iformRadio prompt="Size" model="sizes" descriptionModel="sizeNames">
    L
  </r:iformRadio>
  <r:iformListBox prompt="Colour">
    red
    blue
  </r:iformListBox>
</r:iform>
