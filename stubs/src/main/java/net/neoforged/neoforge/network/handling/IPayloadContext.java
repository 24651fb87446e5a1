// Stand-in for NeoForge's payload context: the stand-in runs queued work at once on the receiving side.
package net.neoforged.neoforge.network.handling;

public interface IPayloadContext {
    void enqueueWork(Runnable task);
}
