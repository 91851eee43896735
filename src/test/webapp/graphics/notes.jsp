<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<r:pieChart styleClassPrefix="my">
  <r:title1 text="Fruit & more"/>
  <r:title2 text="By month"/>
  <r:footnote1 text="Source: stalls"/>
  <r:footnote2 text="Draft"/>
</r:pieChart>
