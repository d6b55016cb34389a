// Stand-in for NeoForge's ExistingFileHelper: answers for resources outside the run; this host checks none, having no asset packs.
package net.neoforged.neoforge.common.data;

public class ExistingFileHelper {
}
