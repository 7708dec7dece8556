#!/bin/sh
# Starts the program from the bundles that `mvn package` put into product/target/plugins (builds
# them first if they are missing). Needs a display; without one: xvfb-run -a ./run.sh
# WORKSPACE: the folder that holds the projects (default: ~/Lueftungsplanung).
# Extra arguments are passed on to Equinox.
set -e
HERE=$(cd "$(dirname "$0")" && pwd)
PLUGINS="$HERE/product/target/plugins"
CONFIG="$HERE/product/target/configuration"
WORKSPACE="${WORKSPACE:-$HOME/Lueftungsplanung}"
[ -d "$PLUGINS" ] || (cd "$HERE" && mvn -B -q -DskipTests package)
mkdir -p "$CONFIG" "$WORKSPACE"
WORKSPACE=$(cd "$WORKSPACE" && pwd)
# the p2 profile of this installation (stand-in, see stubs/p2-profile) for the update check
[ -d "$HERE/product/target/p2" ] || cp -r "$HERE/stubs/p2-profile" "$HERE/product/target/p2"

# osgi.bundles: every jar except the framework and the launcher; a few need a start level
list=""
for jar in "$PLUGINS"/*.jar; do
  case "$(basename "$jar")" in
    org.eclipse.osgi-*|org.eclipse.equinox.launcher-*) continue ;;
    org.apache.felix.scr-*)         opt="@1:start" ;;   # Declarative Services: e4 services are DS components
    org.eclipse.equinox.common-*)   opt="@2:start" ;;
    org.eclipse.equinox.event-*)    opt="@2:start" ;;   # OSGi EventAdmin, the e4 event broker needs it
    org.eclipse.core.runtime-*)     opt="@start" ;;
    *)                              opt="" ;;
  esac
  list="$list,reference:file:$jar$opt"
done

cat > "$CONFIG/config.ini" <<CFG
osgi.bundles=${list#,}
osgi.bundles.defaultStartLevel=4
eclipse.product=de.alsavan.limodor2.app.bundle.product
eclipse.application=de.alsavan.limodor2.app.bundle.application
eclipse.p2.data.area=@config.dir/../p2
eclipse.p2.profile=Lueftungsplaner
CFG
# relative addresses such as the update site's file:stubs/p2-update-site/ start from here
cd "$HERE"

# Started through the Equinox launcher, whose Main exits with the application's exit code.
# The window layout comes from the application model at every start (-clearPersistedState).
exec java -Declipse.e4.inject.javax.warning=false ${JAVA_OPTS} \
  -Dosgi.framework="file:$(ls "$PLUGINS"/org.eclipse.osgi-*.jar)" \
  -jar "$PLUGINS"/org.eclipse.equinox.launcher-*.jar \
  -install "$HERE/product/target" -configuration "$CONFIG" -data "$WORKSPACE" \
  -clean -clearPersistedState -consoleLog "$@"
