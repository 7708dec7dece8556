<?xml version="1.0" encoding="UTF-8"?>
<!-- Page of every report: A4, header with logo, title, project and date, footer with page number.
     The including stylesheet sets $title and $project and renders its data in mode "body". -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns:fo="http://www.w3.org/1999/XSL/Format">
  <xsl:output method="xml" encoding="UTF-8" indent="yes"/>
  <xsl:variable name="config" select="document(/*/@config)/config"/>

  <xsl:attribute-set name="cell">
    <xsl:attribute name="padding">1mm</xsl:attribute>
    <xsl:attribute name="border-bottom">0.3pt solid #999999</xsl:attribute>
  </xsl:attribute-set>
  <xsl:attribute-set name="head" use-attribute-sets="cell">
    <xsl:attribute name="font-weight">bold</xsl:attribute>
    <xsl:attribute name="background-color">#E0E0E0</xsl:attribute>
  </xsl:attribute-set>
  <xsl:attribute-set name="h2">
    <xsl:attribute name="font-size">12pt</xsl:attribute>
    <xsl:attribute name="font-weight">bold</xsl:attribute>
    <xsl:attribute name="space-before">5mm</xsl:attribute>
    <xsl:attribute name="space-after">2mm</xsl:attribute>
    <xsl:attribute name="keep-with-next.within-page">always</xsl:attribute>
  </xsl:attribute-set>

  <xsl:template match="/">
    <fo:root font-family="Helvetica" font-size="9pt">
      <fo:layout-master-set>
        <fo:simple-page-master master-name="A4" page-width="210mm" page-height="297mm" margin="10mm 15mm 10mm 20mm">
          <fo:region-body margin-top="25mm" margin-bottom="12mm"/>
          <fo:region-before extent="22mm"/>
          <fo:region-after extent="8mm"/>
        </fo:simple-page-master>
      </fo:layout-master-set>
      <fo:page-sequence master-reference="A4">
        <fo:static-content flow-name="xsl-region-before">
          <fo:table table-layout="fixed" width="100%">
            <fo:table-column column-width="120mm"/>
            <fo:table-column column-width="55mm"/>
            <fo:table-body>
              <fo:table-row>
                <fo:table-cell>
                  <fo:block font-size="14pt" font-weight="bold"><xsl:value-of select="$title"/></fo:block>
                  <fo:block>Projekt: <xsl:value-of select="$project"/></fo:block>
                  <fo:block><xsl:value-of select="$config/@client"/></fo:block>
                </fo:table-cell>
                <fo:table-cell text-align="right">
                  <xsl:if test="$config/@logo">
                    <fo:block><fo:external-graphic src="url('{$config/@logo}')" content-height="12mm"/></fo:block>
                  </xsl:if>
                  <fo:block><xsl:value-of select="$config/@date"/></fo:block>
                </fo:table-cell>
              </fo:table-row>
            </fo:table-body>
          </fo:table>
        </fo:static-content>
        <fo:static-content flow-name="xsl-region-after">
          <fo:block text-align="center" font-size="8pt">Seite <fo:page-number/></fo:block>
        </fo:static-content>
        <fo:flow flow-name="xsl-region-body">
          <xsl:apply-templates select="*" mode="body"/>
          <fo:block/>
        </fo:flow>
      </fo:page-sequence>
    </fo:root>
  </xsl:template>

  <!-- a text table (row/cell, from textToXmlTable): one block per row, cells side by side -->
  <xsl:template match="table">
    <xsl:for-each select="row">
      <fo:block linefeed-treatment="preserve" white-space-collapse="false">
        <xsl:for-each select="cell">
          <xsl:if test="position() &gt; 1"><xsl:text>    </xsl:text></xsl:if>
          <xsl:value-of select="."/>
        </xsl:for-each>
        <xsl:if test="not(normalize-space(.))"><xsl:text>&#160;</xsl:text></xsl:if>
      </fo:block>
    </xsl:for-each>
  </xsl:template>

  <!-- one labelled line of a data table, left out when empty -->
  <xsl:template name="row">
    <xsl:param name="label"/>
    <xsl:param name="value"/>
    <xsl:if test="string($value) != ''">
      <fo:table-row>
        <fo:table-cell xsl:use-attribute-sets="cell"><fo:block font-weight="bold"><xsl:value-of select="$label"/></fo:block></fo:table-cell>
        <fo:table-cell xsl:use-attribute-sets="cell"><fo:block><xsl:value-of select="$value"/></fo:block></fo:table-cell>
      </fo:table-row>
    </xsl:if>
  </xsl:template>
</xsl:stylesheet>
