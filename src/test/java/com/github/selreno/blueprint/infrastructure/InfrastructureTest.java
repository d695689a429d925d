/*
 * Starts a registry server, a sample client and a gateway as Spring Boot contexts in one JVM, then
 * polls until the registry lists the client and the gateway forwards a health request to it. All
 * three contexts are closed whatever the outcome.
 */
package com.github.selreno.blueprint.infrastructure;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.selreno.blueprint.infrastructure.eureka.EurekaClientSampleSBApplication;
import com.github.selreno.blueprint.infrastructure.eureka.EurekaSBApplication;
import com.github.selreno.blueprint.infrastructure.zuul.ZuulSBApplication;
import com.netflix.eureka.registry.PeerAwareInstanceRegistry;
import org.junit.jupiter.api.Test;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

class InfrastructureTest {

    @Test
    void gatewayRoutesToTheSampleFoundInTheRegistry() throws InterruptedException {
        // Started first so the registry is already running when the client and gateway start.
        ConfigurableApplicationContext eureka = new SpringApplicationBuilder( EurekaSBApplication.class ).profiles( "eureka" ).run();
        ConfigurableApplicationContext client = new SpringApplicationBuilder( EurekaClientSampleSBApplication.class ).profiles( "client" ).run();
        ConfigurableApplicationContext zuul = new SpringApplicationBuilder( ZuulSBApplication.class ).profiles( "zuul" ).run();
        try {
            // Fails if the client profile brings up its own registry bean.
            assertTrue( client.getBeansOfType( PeerAwareInstanceRegistry.class ).isEmpty(), "the client sample runs a registry" );
            assertTrue( awaitBody( "http://localhost:8761/eureka/apps", "EUREKA-CLIENT-SAMPLE" ) );
            assertTrue( awaitBody( "http://localhost:8080/eureka-client-sample/actuator/health", "\"status\":\"UP\"" ) );
        } finally {
            zuul.close();
            client.close();
            eureka.close();
        }
    }

    private static boolean awaitBody( final String url, final String expected ) throws InterruptedException {
        // Up to 120 tries one second apart, so each check waits about two minutes at most.
        for ( int i = 0; i < 120; i++ ) {
            try {
                // String.valueOf turns a null body into the text null, so it counts as a miss
                // instead of throwing.
                if ( String.valueOf( new RestTemplate().getForObject( url, String.class ) ).contains( expected ) ) {
                    return true;
                }
            } catch ( final RestClientException e ) {
            }
            Thread.sleep( 1000 );
        }
        return false;
    }
}
