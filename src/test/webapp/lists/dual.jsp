<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<%@ page import="javax.swing.*" %>
<%
    DefaultListModel cities = new DefaultListModel ();
    cities.addElement ("OSL"); cities.addElement ("RIO");
    DefaultListModel cityNames = new DefaultListModel ();
    cityNames.addElement ("Oslo"); cityNames.addElement ("Rio");
    DefaultListModel picked = new DefaultListModel ();
    picked.addElement ("ROM");
    pageContext.setAttribute ("cities", cities);
    pageContext.setAttribute ("cityNames", cityNames);
    pageContext.setAttribute ("picked", picked);
%>
A[<r:dualListSelector id="trip" model="cities" descriptionModel="cityNames" targetModel="picked" enabled="false"/>]
B[<r:dualListSelector id="team" size="3"><r:item value="1" description="Ann"/><r:item value="2" description="Bob" selected="true"/><r:item value="3"/></r:dualListSelector>]
