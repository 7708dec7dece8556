<?xml version='1.0' encoding='UTF-8'?>
<?profile version='1.0.0'?>
<!-- Stand-in for the p2 profile of an exported installation: the application bundle 1.0.0 as its root. -->
<profile id='Lueftungsplaner' timestamp='1765800000000'>
  <units size='1'>
    <unit id='de.alsavan.limodor2.app.bundle' version='1.0.0.v20261216'>
      <provides size='1'>
        <provided namespace='org.eclipse.equinox.p2.iu' name='de.alsavan.limodor2.app.bundle' version='1.0.0.v20261216'/>
      </provides>
    </unit>
  </units>
  <iusProperties size='1'>
    <iuProperties id='de.alsavan.limodor2.app.bundle' version='1.0.0.v20261216'>
      <properties size='2'>
        <property name='org.eclipse.equinox.p2.type.root' value='true'/>
        <property name='org.eclipse.equinox.p2.internal.inclusion.rules' value='STRICT'/>
      </properties>
    </iuProperties>
  </iusProperties>
</profile>
