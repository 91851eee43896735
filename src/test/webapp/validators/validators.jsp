<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<r:form action="save.jsp" validationEnabled="true">
<r:textEntry id="name"><r:requiredStringValidator errorMessage="Name, please" errorHandlerFunctionName="report" clearErrorsFunctionName="clear"/></r:textEntry>
<r:textEntry id="price"><r:numericInputValidator validationFunctionName="checkPrice"/></r:textEntry>
<r:textEntry id="count"><r:integerInputValidator errorHandlerFunctionName="report"/></r:textEntry>
<r:textEntry id="code"><r:maximumLengthValidator maxLength="3"/></r:textEntry>
<r:textEntry id="most"><r:maximumValueValidator maxValue="10"/></r:textEntry>
<r:textEntry id="least"><r:minimumValueValidator minValue="-5"/></r:textEntry>
<r:textEntry id="colour"><r:hexColorStringValidator/></r:textEntry>
<r:password id="own"><r:hexColorStringValidator sasColorsOnly="true"/></r:password>
<r:textEntry id="born"><r:dateStringValidator format="dd.MM.yyyy 'at' HH:mm"/></r:textEntry>
<r:textArea id="note"><r:compositeValidator><r:requiredStringValidator errorMessage="Note, please"/><r:maximumLengthValidator maxLength="4"/></r:compositeValidator></r:textArea>
<r:textEntry id="age"><r:minMaxValueCompositeValidator minValue="1" maxValue="120"/></r:textEntry>
<r:textEntry id="floor"><r:minimumValueCompositeValidator minValue="0"><r:integerInputValidator/></r:minimumValueCompositeValidator></r:textEntry>
<r:textEntry id="ceiling"><r:maximumValueCompositeValidator maxValue="99"/></r:textEntry>
</r:form>
