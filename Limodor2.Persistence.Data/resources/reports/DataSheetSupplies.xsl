<?xml version="1.0" encoding="UTF-8"?>
<!-- Datenblatt Zubehör: the fan data sheet's layout for the supplies (projectFansMasterdataSupply.xml) -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns:fo="http://www.w3.org/1999/XSL/Format">
  <xsl:import href="DataSheetFan.xsl"/>
  <xsl:variable name="title">Datenblatt Zubehör</xsl:variable>
</xsl:stylesheet>
