<?xml version="1.0" encoding="UTF-8"?>
<!-- Datenblatt Lüfter: one page per fan (projectFansMasterdata.xml); the general tender texts come
     from the file named in secFileName. DataSheetSupplies.xsl uses it for the supplies. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns:fo="http://www.w3.org/1999/XSL/Format">
  <xsl:include href="common.xsl"/>
  <xsl:variable name="title">Datenblatt Lüfter</xsl:variable>
  <xsl:variable name="project" select="/projectFansMasterdata/project/@name"/>
  <xsl:variable name="texts" select="document(/*/@secFileName)/*/textGeneral"/>

  <xsl:template match="projectFansMasterdata" mode="body">
    <xsl:for-each select="fans/fan | supplies/supplies">
      <xsl:sort select="@lvs"/>
      <fo:block>
        <xsl:if test="position() &gt; 1"><xsl:attribute name="break-before">page</xsl:attribute></xsl:if>
        <fo:block xsl:use-attribute-sets="h2"><xsl:value-of select="concat(@lvs, '  ', @name)"/></fo:block>
        <fo:table table-layout="fixed" width="100%">
          <fo:table-column column-width="45mm"/>
          <fo:table-column column-width="130mm"/>
          <fo:table-body>
            <xsl:call-template name="row"><xsl:with-param name="label">Artikelnummer</xsl:with-param><xsl:with-param name="value" select="@articleNumber"/></xsl:call-template>
            <xsl:call-template name="row"><xsl:with-param name="label">Luftmenge</xsl:with-param><xsl:with-param name="value" select="@airFlow"/></xsl:call-template>
            <xsl:call-template name="row"><xsl:with-param name="label">Leistungsaufnahme</xsl:with-param><xsl:with-param name="value" select="@powerInput"/></xsl:call-template>
            <xsl:call-template name="row"><xsl:with-param name="label">Schalldruckpegel</xsl:with-param><xsl:with-param name="value" select="@noise"/></xsl:call-template>
            <xsl:call-template name="row"><xsl:with-param name="label">Ausblasdurchmesser</xsl:with-param><xsl:with-param name="value" select="@blowOutDiameter"/></xsl:call-template>
            <xsl:call-template name="row"><xsl:with-param name="label">Einbauart</xsl:with-param><xsl:with-param name="value" select="@installationType"/></xsl:call-template>
            <xsl:call-template name="row"><xsl:with-param name="label">Brandschutz</xsl:with-param><xsl:with-param name="value" select="@fireSecurity"/></xsl:call-template>
            <xsl:call-template name="row"><xsl:with-param name="label">Ausblasposition</xsl:with-param><xsl:with-param name="value" select="@blowoutPosition"/></xsl:call-template>
            <xsl:call-template name="row"><xsl:with-param name="label">Zweitraumanschluss</xsl:with-param><xsl:with-param name="value" select="@secondaryConnection"/></xsl:call-template>
            <xsl:call-template name="row"><xsl:with-param name="label">Stufen</xsl:with-param><xsl:with-param name="value" select="@levelType"/></xsl:call-template>
            <xsl:call-template name="row"><xsl:with-param name="label">Beschreibung</xsl:with-param><xsl:with-param name="value" select="@description"/></xsl:call-template>
            <fo:table-row><fo:table-cell number-columns-spanned="2"><fo:block/></fo:table-cell></fo:table-row>
          </fo:table-body>
        </fo:table>
        <xsl:for-each select="*[starts-with(name(), 'image')]">
          <fo:block space-before="3mm"><fo:external-graphic src="url('{.}')" content-width="scale-down-to-fit" content-height="scale-down-to-fit" width="80mm" height="60mm"/></fo:block>
        </xsl:for-each>
        <fo:block xsl:use-attribute-sets="h2">Ausschreibungstext <xsl:value-of select="@lvs-bidInv"/></fo:block>
        <xsl:apply-templates select="$texts[@id = current()/@id]/table"/>
        <fo:block space-before="2mm"><xsl:apply-templates select="bidInv/table"/></fo:block>
      </fo:block>
    </xsl:for-each>
    <xsl:if test="not(fans/fan | supplies/supplies)"><fo:block>Keine Einträge im Projekt.</fo:block></xsl:if>
  </xsl:template>
</xsl:stylesheet>
