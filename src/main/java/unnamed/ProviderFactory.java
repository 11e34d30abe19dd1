/*
 * Builds an ApiClient on a ClientEngine configured by the config's engine block, and ties the
 * engine to the client's job.
 */
package unnamed;

public final class ProviderFactory implements NoArgFunction {

    @Override
    public final Object invoke() {
        EngineFactory.INSTANCE.getClass();
        ClientConfig config = new ClientConfig<>();
        UnitValue2 unit = UnitValue2.INSTANCE;
        OneArgFunction engineConfigBlock = config.engineConfigBlock;
        engineConfigBlock.getClass();
        EngineConfig engineConfig = new EngineConfig();
        // The config's block fills a fresh EngineConfig before the engine is built from it.
        engineConfigBlock.invoke(engineConfig);
        ClientEngine engine = new ClientEngine(engineConfig);
        ApiClient client = new ApiClient(engine, config);
        ExecutionContext.Element job = client.coroutineContext.get(JobHandle.Key.INSTANCE);
        // A client context without a job makes this check throw NullPointerException.
        job.getClass();
        // Close the engine once the client's job completes
        ((JobHandle) job).onCompletion(new EngineCloser(engine));
        return new ProviderResult(client);
    }
}
