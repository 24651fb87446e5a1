// Stand-in for Brigadier's literal node: it is its own builder and node.
package com.mojang.brigadier.builder;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;

public class LiteralArgumentBuilder<S> {
    private final Map<String, LiteralArgumentBuilder<S>> children = new LinkedHashMap<>();
    private final String literal;
    private Predicate<S> requirement = source -> true;
    private Command<S> command;

    protected LiteralArgumentBuilder(String literal) {
        this.literal = literal;
    }

    public static <S> LiteralArgumentBuilder<S> literal(String name) {
        return new LiteralArgumentBuilder<>(name);
    }

    public LiteralArgumentBuilder<S> requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return this;
    }

    public LiteralArgumentBuilder<S> executes(Command<S> command) {
        this.command = command;
        return this;
    }

    public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) {
        // A child with the same name replaces the old one, unlike Brigadier, which merges the two
        // nodes' children.
        children.put(child.literal, child);
        return this;
    }

    public Command<S> find(String[] words, int index, S source) {
        if (index == words.length) return command;
        LiteralArgumentBuilder<S> child = children.get(words[index]);
        return child == null || !child.requirement.test(source) ? null : child.find(words, index + 1, source);
    }
}
