package com.github.selreno.blueprint.infrastructure.zuul;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;
import org.springframework.cloud.netflix.zuul.EnableZuulProxy;

/**
 * SpringBoot Zuul server application entry point.
 * <p>
 * Starts zuul gateway, routes registration and integration with {@link com.github.selreno.blueprint.infrastructure.eureka.EurekaSBApplication}
 * <p>
 * Application aggregates and collects services via routers, the access point can be used to the API collection.
 */
@SpringBootApplication
@EnableZuulProxy
@EnableDiscoveryClient
public class ZuulSBApplication {
    public static void main(String[] args) {
        SpringApplication.run(ZuulSBApplication.class, args);
    }
}
