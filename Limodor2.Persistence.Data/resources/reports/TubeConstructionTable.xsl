<?xml version="1.0" encoding="UTF-8"?>
<!-- Rohrnetz Tabelle: per strand its calculated elements (tubeConstruction.xml) -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns:fo="http://www.w3.org/1999/XSL/Format">
  <xsl:include href="common.xsl"/>
  <xsl:variable name="title">Rohrnetz Tabelle</xsl:variable>
  <xsl:variable name="project" select="/tubeConstruction/@name"/>

  <xsl:template match="tubeConstruction" mode="body">
    <xsl:for-each select="strand">
      <fo:block xsl:use-attribute-sets="h2">Strang <xsl:value-of select="@name"/></fo:block>
      <xsl:if test="element">
      <fo:table table-layout="fixed" width="100%">
        <fo:table-column column-width="18mm"/>
        <fo:table-column column-width="55mm"/>
        <fo:table-column column-width="20mm"/>
        <fo:table-column column-width="18mm"/>
        <fo:table-column column-width="22mm"/>
        <fo:table-column column-width="22mm"/>
        <fo:table-column column-width="20mm"/>
        <fo:table-header>
          <fo:table-row>
            <fo:table-cell xsl:use-attribute-sets="head"><fo:block>Nr.</fo:block></fo:table-cell>
            <fo:table-cell xsl:use-attribute-sets="head"><fo:block>Bauteil</fo:block></fo:table-cell>
            <fo:table-cell xsl:use-attribute-sets="head"><fo:block>DN [mm]</fo:block></fo:table-cell>
            <fo:table-cell xsl:use-attribute-sets="head"><fo:block>Länge [m]</fo:block></fo:table-cell>
            <fo:table-cell xsl:use-attribute-sets="head"><fo:block>Luftmenge [m³/h]</fo:block></fo:table-cell>
            <fo:table-cell xsl:use-attribute-sets="head"><fo:block>Geschw. [m/s]</fo:block></fo:table-cell>
            <fo:table-cell xsl:use-attribute-sets="head"><fo:block>Druckverl. [Pa]</fo:block></fo:table-cell>
          </fo:table-row>
        </fo:table-header>
        <fo:table-body>
          <xsl:for-each select="element">
            <fo:table-row>
              <fo:table-cell xsl:use-attribute-sets="cell"><fo:block><xsl:value-of select="@number"/></fo:block></fo:table-cell>
              <fo:table-cell xsl:use-attribute-sets="cell"><fo:block><xsl:value-of select="@name"/></fo:block></fo:table-cell>
              <fo:table-cell xsl:use-attribute-sets="cell"><fo:block><xsl:value-of select="@diameter"/><xsl:if test="@diameter2"> / <xsl:value-of select="@diameter2"/></xsl:if></fo:block></fo:table-cell>
              <fo:table-cell xsl:use-attribute-sets="cell"><fo:block><xsl:value-of select="@length"/></fo:block></fo:table-cell>
              <fo:table-cell xsl:use-attribute-sets="cell"><fo:block><xsl:value-of select="@airflow"/></fo:block></fo:table-cell>
              <fo:table-cell xsl:use-attribute-sets="cell"><fo:block><xsl:value-of select="@flowSpeed"/></fo:block></fo:table-cell>
              <fo:table-cell xsl:use-attribute-sets="cell"><fo:block><xsl:value-of select="@pressureLoss"/></fo:block></fo:table-cell>
            </fo:table-row>
          </xsl:for-each>
        </fo:table-body>
      </fo:table>
      </xsl:if>
    </xsl:for-each>
  </xsl:template>
</xsl:stylesheet>
