<?xml version="1.0" encoding="UTF-8"?>
<!-- Projektmassenaufstellung: category > component > diameter with the count per strand (mass.xml) -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns:fo="http://www.w3.org/1999/XSL/Format">
  <xsl:include href="common.xsl"/>
  <xsl:variable name="title">Projektmassenaufstellung</xsl:variable>
  <xsl:variable name="project" select="/massRoot/@name"/>

  <xsl:template match="massRoot" mode="body">
    <xsl:for-each select="category">
      <xsl:sort select="string-length(substring-before('Lüftungsgeraete Zubehoer Einbauteile Rohre', @category))" data-type="number"/>
      <fo:block xsl:use-attribute-sets="h2">
        <xsl:choose>
          <xsl:when test="@category = 'Lüftungsgeraete'">Lüftungsgeräte</xsl:when>
          <xsl:when test="@category = 'Zubehoer'">Zubehör</xsl:when>
          <xsl:otherwise><xsl:value-of select="@category"/></xsl:otherwise>
        </xsl:choose>
      </fo:block>
      <xsl:variable name="unit"><xsl:choose><xsl:when test="@category = 'Rohre'">m</xsl:when><xsl:otherwise>Stk.</xsl:otherwise></xsl:choose></xsl:variable>
      <fo:table table-layout="fixed" width="100%">
        <fo:table-column column-width="70mm"/>
        <fo:table-column column-width="25mm"/>
        <fo:table-column column-width="25mm"/>
        <fo:table-column column-width="55mm"/>
        <fo:table-header>
          <fo:table-row>
            <fo:table-cell xsl:use-attribute-sets="head"><fo:block>Bezeichnung</fo:block></fo:table-cell>
            <fo:table-cell xsl:use-attribute-sets="head"><fo:block>DN [mm]</fo:block></fo:table-cell>
            <fo:table-cell xsl:use-attribute-sets="head"><fo:block>Menge</fo:block></fo:table-cell>
            <fo:table-cell xsl:use-attribute-sets="head"><fo:block>je Strang</fo:block></fo:table-cell>
          </fo:table-row>
        </fo:table-header>
        <fo:table-body>
          <xsl:for-each select="name/diameter">
            <xsl:sort select="../@name"/>
            <xsl:sort select="@diameter" data-type="number"/>
            <fo:table-row>
              <fo:table-cell xsl:use-attribute-sets="cell"><fo:block><xsl:value-of select="../@name"/></fo:block></fo:table-cell>
              <fo:table-cell xsl:use-attribute-sets="cell"><fo:block>
                <xsl:if test="@diameter != '0'"><xsl:value-of select="@diameter"/></xsl:if>
                <xsl:if test="@diameter2"> / <xsl:value-of select="@diameter2"/></xsl:if>
              </fo:block></fo:table-cell>
              <fo:table-cell xsl:use-attribute-sets="cell"><fo:block><xsl:value-of select="concat(@count, ' ', $unit)"/></fo:block></fo:table-cell>
              <fo:table-cell xsl:use-attribute-sets="cell">
                <xsl:for-each select="part"><fo:block><xsl:value-of select="concat(@tube, ': ', @count)"/></fo:block></xsl:for-each>
              </fo:table-cell>
            </fo:table-row>
          </xsl:for-each>
        </fo:table-body>
      </fo:table>
    </xsl:for-each>
  </xsl:template>
</xsl:stylesheet>
