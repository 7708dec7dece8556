<?xml version="1.0" encoding="UTF-8"?>
<!-- Rohrnetz Grafik: per strand its drawing, one page each (tubeConstructionGraphic.xml) -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns:fo="http://www.w3.org/1999/XSL/Format">
  <xsl:include href="common.xsl"/>
  <xsl:variable name="title">Rohrnetz Grafik</xsl:variable>
  <xsl:variable name="project" select="/tubeConstructionGraphic/@name"/>

  <xsl:template match="tubeConstructionGraphic" mode="body">
    <xsl:for-each select="strand">
      <fo:block>
        <xsl:if test="position() &gt; 1"><xsl:attribute name="break-before">page</xsl:attribute></xsl:if>
        <fo:block xsl:use-attribute-sets="h2">Strang <xsl:value-of select="@name"/></fo:block>
        <fo:block><fo:external-graphic src="url('{@image}')" content-width="scale-down-to-fit" content-height="scale-down-to-fit" width="175mm" height="220mm"/></fo:block>
      </fo:block>
    </xsl:for-each>
  </xsl:template>
</xsl:stylesheet>
