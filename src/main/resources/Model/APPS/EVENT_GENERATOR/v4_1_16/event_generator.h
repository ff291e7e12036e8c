/* EVENT_GENERATOR: configures an Output Gating Unit (OGU) of the Event Request Unit (ERU). */
#ifndef EVENT_GENERATOR_H
#define EVENT_GENERATOR_H

#include <xmc_eru.h>
#include "event_generator_conf.h"

/* Initializes OGU channel of eru with config, e.g. EVENT_GENERATOR_0. */
void EVENT_GENERATOR_Init(XMC_ERU_t *const eru, const uint8_t channel, const XMC_ERU_OGU_CONFIG_t *const config);

#include "event_generator_extern.h"

#endif
