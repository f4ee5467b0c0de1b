/*
 * Builds the settings for one default H2 data source and passes them to AgroalRecorder, then
 * stores the supplier the recorder returns in the startup context under proxykey54. deploy records
 * the step name, and deploy_0 then fills a DataSourceSupport with two flags and an entries map
 * before the recorder call, so the map has to be complete before that call.
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.agroal.runtime.DataSourceSupport;
import io.quarkus.agroal.runtime.DataSourceSupport.Entry;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class AgroalProcessor$generateDataSourceSupportBean1262883253
  implements StartupTask {
    
    /* Method to deploy generateDataSourceSupportBean */
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
        deploy_0(startupContext,$quarkus$createArray());
    }
    
    /* Method to deploy generateDataSourceSupportBean*/
    public void deploy_0( StartupContext startupContext, Object[] parameters) {
        io.quarkus.agroal.runtime.AgroalRecorder agroalRecorder=new io.quarkus.agroal.runtime.AgroalRecorder();
        io.quarkus.agroal.runtime.DataSourceSupport dataSourceSupport=new io.quarkus.agroal.runtime.DataSourceSupport();
        dataSourceSupport.disableSslSupport=false;
        dataSourceSupport.mpMetricsPresent=false;
        // Entries are keyed by data-source name, and the key "<default>" matches
        // entry.dataSourceName; a second put with the same key would replace the first entry.
        final HashMap entries = new HashMap();
        {
            final DataSourceSupport.Entry entry = new DataSourceSupport.Entry();
            entry.dataSourceName="<default>";
            entry.resolvedDbKind="h2";
            entry.resolvedDriverClass="org.h2.Driver";
            entry.isDefault=true;
            entries.put("<default>",entry);
        }
        dataSourceSupport.entries=entries;
        Object supportSupplier=agroalRecorder.dataSourceSupportSupplier(dataSourceSupport);
        startupContext.putValue("proxykey54",supportSupplier);
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
