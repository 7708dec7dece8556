<?xml version="1.0" encoding="UTF-8"?>
<!-- Projektbeschreibung: project client and planning office (projectEntry.xml) -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns:fo="http://www.w3.org/1999/XSL/Format">
  <xsl:include href="common.xsl"/>
  <xsl:variable name="title">Projektbeschreibung</xsl:variable>
  <xsl:variable name="project" select="/project/@projectName"/>

  <xsl:template match="project" mode="body">
    <fo:block xsl:use-attribute-sets="h2">Projekt <xsl:value-of select="@projectName"/></fo:block>
    <xsl:if test="string($config/@description) != ''">
      <fo:block linefeed-treatment="preserve"><xsl:value-of select="$config/@description"/></fo:block>
    </xsl:if>
    <xsl:for-each select="client">
      <fo:block xsl:use-attribute-sets="h2"><xsl:value-of select="@heading_company"/></fo:block>
      <fo:table table-layout="fixed" width="100%">
        <fo:table-column column-width="45mm"/>
        <fo:table-column column-width="130mm"/>
        <fo:table-body>
          <xsl:call-template name="row"><xsl:with-param name="label">Firma</xsl:with-param><xsl:with-param name="value" select="normalize-space(concat(@name1, ' ', @name2))"/></xsl:call-template>
          <xsl:call-template name="row"><xsl:with-param name="label">Straße</xsl:with-param><xsl:with-param name="value" select="@street"/></xsl:call-template>
          <xsl:call-template name="row"><xsl:with-param name="label">Ort</xsl:with-param><xsl:with-param name="value" select="normalize-space(concat(@plz, ' ', @city))"/></xsl:call-template>
          <xsl:call-template name="row"><xsl:with-param name="label">Land</xsl:with-param><xsl:with-param name="value" select="@country"/></xsl:call-template>
          <xsl:call-template name="row"><xsl:with-param name="label" select="@heading_contact"/><xsl:with-param name="value" select="@agent"/></xsl:call-template>
          <xsl:call-template name="row"><xsl:with-param name="label">Telefon</xsl:with-param><xsl:with-param name="value" select="@telephone"/></xsl:call-template>
          <xsl:call-template name="row"><xsl:with-param name="label">Fax</xsl:with-param><xsl:with-param name="value" select="@fax"/></xsl:call-template>
          <xsl:call-template name="row"><xsl:with-param name="label">E-Mail</xsl:with-param><xsl:with-param name="value" select="@email"/></xsl:call-template>
          <xsl:call-template name="row"><xsl:with-param name="label">EAN</xsl:with-param><xsl:with-param name="value" select="@eanno"/></xsl:call-template>
          <xsl:call-template name="row"><xsl:with-param name="label">Firmennummer</xsl:with-param><xsl:with-param name="value" select="@companyid"/></xsl:call-template>
          <fo:table-row><fo:table-cell number-columns-spanned="2"><fo:block/></fo:table-cell></fo:table-row>
        </fo:table-body>
      </fo:table>
    </xsl:for-each>
  </xsl:template>
</xsl:stylesheet>
