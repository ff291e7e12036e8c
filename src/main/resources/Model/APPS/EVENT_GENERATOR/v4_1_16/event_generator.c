#include "event_generator.h"

void EVENT_GENERATOR_Init(XMC_ERU_t *const eru, const uint8_t channel, const XMC_ERU_OGU_CONFIG_t *const config)
{
  XMC_ERU_OGU_Init(eru, channel, config);
}
