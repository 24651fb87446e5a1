// Stand-in marker of FML: events that go on the mod bus.
package net.neoforged.fml.event;

public interface IModBusEvent {
}
