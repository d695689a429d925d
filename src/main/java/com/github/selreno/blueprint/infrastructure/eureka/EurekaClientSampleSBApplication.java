/*
 * Starts a Spring Boot application that registers with a Eureka registry as a client.
 */
package com.github.selreno.blueprint.infrastructure.eureka;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.netflix.eureka.EnableEurekaClient;
import org.springframework.cloud.netflix.eureka.server.EurekaServerAutoConfiguration;
import org.springframework.core.env.Environment;

/**
 * Excluding the Eureka server auto-configuration keeps this process a client only, so it does not
 * start a registry of its own.
 */
@SpringBootApplication( exclude = EurekaServerAutoConfiguration.class )
@EnableEurekaClient
public class EurekaClientSampleSBApplication {

    @Autowired
    private Environment _env;

    public static void main( final String[] args ) {
        // Builds the Spring context with this class as its primary configuration, and command-line
        // arguments such as --key=value become properties.
        SpringApplication.run( EurekaClientSampleSBApplication.class, args );
    }
}
