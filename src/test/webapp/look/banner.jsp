<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
full=[<r:banner title="Sales" secondaryTitle="Q3 & Q4" userName="Ann" userRole="Admin" logOffURL="logoff.jsp"
  helpAboutURL="about.jsp" aboutTitle="About Sales" backLinkURL="home.jsp" backLinkLabel="Home"
  breadCrumb2="Reports">Main <b>content</b></r:banner>]
bare=[<r:banner showAsMiniBanner="true" breadCrumb2="Reports"/>]
empty=[<r:banner showAsMiniBanner="true" showDivider="false"><%-- no content --%></r:banner>]
