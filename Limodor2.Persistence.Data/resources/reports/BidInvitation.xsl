<?xml version="1.0" encoding="UTF-8"?>
<!-- Projektausschreibung: preface, then per general tender text its positions (bidInvs.xml) -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns:fo="http://www.w3.org/1999/XSL/Format">
  <xsl:include href="common.xsl"/>
  <xsl:variable name="title">Projektausschreibung</xsl:variable>
  <xsl:variable name="project" select="/bidInvRoot/@name"/>

  <xsl:template match="bidInvRoot" mode="body">
    <fo:block xsl:use-attribute-sets="h2"><xsl:value-of select="preface/@lvs"/> Vorbemerkungen</fo:block>
    <xsl:apply-templates select="preface/table"/>
    <xsl:for-each select="bidInvGeneral">
      <xsl:sort select="@position" data-type="number"/>
      <xsl:sort select="textGeneral/@lvs"/>
      <fo:block xsl:use-attribute-sets="h2"><xsl:value-of select="textGeneral/@lvs"/></fo:block>
      <xsl:apply-templates select="textGeneral/table"/>
      <fo:table table-layout="fixed" width="100%" space-before="2mm">
        <fo:table-column column-width="30mm"/>
        <fo:table-column column-width="115mm"/>
        <fo:table-column column-width="30mm"/>
        <fo:table-header>
          <fo:table-row>
            <fo:table-cell xsl:use-attribute-sets="head"><fo:block>Position</fo:block></fo:table-cell>
            <fo:table-cell xsl:use-attribute-sets="head"><fo:block>Text</fo:block></fo:table-cell>
            <fo:table-cell xsl:use-attribute-sets="head"><fo:block text-align="right">Menge</fo:block></fo:table-cell>
          </fo:table-row>
        </fo:table-header>
        <fo:table-body>
          <xsl:for-each select="bidInvs">
            <xsl:sort select="@lvsort1"/>
            <xsl:sort select="@lvsort2"/>
            <fo:table-row keep-together.within-page="always">
              <fo:table-cell xsl:use-attribute-sets="cell"><fo:block><xsl:value-of select="@lvs"/></fo:block></fo:table-cell>
              <fo:table-cell xsl:use-attribute-sets="cell">
                <xsl:apply-templates select="table"/>
                <xsl:if test="@diameter != '0'">
                  <fo:block>Nenndurchmesser: <xsl:value-of select="@diameter"/><xsl:if test="@diameter2"> / <xsl:value-of select="@diameter2"/></xsl:if> mm</fo:block>
                </xsl:if>
                <xsl:if test="@power"><fo:block>Heizleistung: <xsl:value-of select="@power"/> W</fo:block></xsl:if>
              </fo:table-cell>
              <fo:table-cell xsl:use-attribute-sets="cell"><fo:block text-align="right">
                <xsl:value-of select="@count"/>
                <xsl:choose><xsl:when test="@type = 'tube'"> m</xsl:when><xsl:otherwise> Stk.</xsl:otherwise></xsl:choose>
              </fo:block></fo:table-cell>
            </fo:table-row>
          </xsl:for-each>
        </fo:table-body>
      </fo:table>
    </xsl:for-each>
  </xsl:template>
</xsl:stylesheet>
