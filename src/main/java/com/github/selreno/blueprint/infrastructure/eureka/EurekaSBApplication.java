package com.github.selreno.blueprint.infrastructure.eureka;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.netflix.eureka.server.EnableEurekaServer;
import org.springframework.context.annotation.ComponentScan;

/**
 * SpringBoot Eureka application entry point. Starts the service registry & discovery cache.
 * <p>
 * Scans only the controller package for components.
 * The explicit scan replaces the default scan of this package, which would otherwise also
 * register EurekaClientSampleSBApplication as a configuration class.
 */
@SpringBootApplication
@EnableEurekaServer
@ComponentScan( basePackages = "com.github.selreno.blueprint.infrastructure.eureka.controller" )
public class EurekaSBApplication {

    public static void main( final String[] args ) {
        SpringApplication.run( EurekaSBApplication.class, args );
    }
}
