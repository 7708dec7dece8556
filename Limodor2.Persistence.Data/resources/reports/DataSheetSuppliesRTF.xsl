<?xml version="1.0" encoding="UTF-8"?>
<!-- Datenblatt Zubehör for RTF: the layout of the PDF -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns:fo="http://www.w3.org/1999/XSL/Format">
  <xsl:import href="DataSheetSupplies.xsl"/>
</xsl:stylesheet>
